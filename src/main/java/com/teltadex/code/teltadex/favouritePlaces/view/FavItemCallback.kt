package com.teltadex.code.teltadex.favouritePlaces.view

import com.teltadex.code.teltadex.home.slidingPanal.models.PlaceItem

/**
 * Receives a user's actions on a row of the favourites list.
 */
interface FavItemCallback {
    fun onItemClicked(placeItem: PlaceItem)
    /**
     * Position is the row's adapter position when it was tapped.
     */
    fun onRemoveItemClicked(placeId: String,position: Int)
}
