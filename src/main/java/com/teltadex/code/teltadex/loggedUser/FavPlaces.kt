/*
 * Describes a saved favourite place, with coordinates kept as strings and badges replaceable after
 * creation.
 */
package com.teltadex.code.teltadex.loggedUser

data class FavPlaces(
    val addresse: String,
    val description: String,
    val id: String,
    val imageRef: String?,
    val lat: String?,
    val lng: String?,
    val rating: Double?,
    val title: String?,
    val createdOn: String? = "",
    var badges: List<String>?
)
