/*
 * Ties a map Marker to one place's text, badges, rating, coordinates and favourite state.
 */
package com.teltadex.code.teltadex.home.slidingPanal.models

import com.google.android.gms.maps.model.Marker
import java.io.Serializable

class PlaceItem(
    var marker: Marker?,
    val title: String? = "",
    val des: String? = "",
    var badges : List<String>?,
    var imageRef: String? = "",
    var rating: Double?,
    var id: String,
    var openNow: Boolean?,
    var isAddedToFavourite: Boolean? = false,
    var lat: Double? = null,
    var lng: Double? = null
) :Serializable{
    /**
     * Replaces the badge list; the constructor accepts any List, but this setter takes only an
     * ArrayList.
     */
    fun setBadges(badges: ArrayList<String>){
        this.badges = badges
    }

    /**
     * Neither enum is referenced by placeType, which is a plain String.
     */
    enum class placeTypes{
        food,cafe,cinema,study,romantic,restaurant,POI,parks,shopping
    }

    enum class placesTypes{
        Food,restaurant,point_of_interest,store,establishment,amusement_park,book_store,shopping_mall
    }

    /**
     * Declared outside the constructor, so it starts null and must be assigned afterwards.
     */
    var placeType: String? = null
}
