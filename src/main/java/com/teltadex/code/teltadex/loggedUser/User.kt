/*
 * Holds a user's profile and their favourite places; every field may be null.
 */
package com.teltadex.code.teltadex.loggedUser

data class User(
    val displayName: String?,
    val firstName: String?,
    val LastName: String?,
    val Bio: String?,
    val email: String?,
    val favPlaces: List<FavPlaces>?,
    val phoneNumber: String?,
    val photoUrl: String?
)
