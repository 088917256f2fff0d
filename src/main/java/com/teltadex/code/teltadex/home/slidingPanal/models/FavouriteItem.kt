/*
 * Holds one favourite place's details; every field has a default, so a no-argument constructor
 * exists.
 */
package com.teltadex.code.teltadex.home.slidingPanal.models

data class FavouriteItem(
    val lng: String? = null,
    val rating: Int? = null,
    val description: String = "",
    val address: String = "",
    val id: String = "",
    val imageRef: String = "",
    val title: String = "",
    val lat: String? = null
)
