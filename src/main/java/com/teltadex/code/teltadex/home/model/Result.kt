/*
 * Gson maps each nearby-search result onto these classes. @SerializedName links the API's
 * snake_case keys to the camelCase properties.
 */
package com.teltadex.code.teltadex.home.model

import com.google.gson.annotations.SerializedName

/**
 * One place of a Places nearby-search response, in the API's JSON names.
 */
class Result(
    val geometry: Geometry,
    val name: String?,
    val vicinity: String?,
    val types: List<String>,
    val rating: Double?,
    @SerializedName("place_id") val placeId: String,
    @SerializedName("opening_hours") val openingHours: OpeningHours?,
    val photos: List<Photo>?
)

class Geometry(val location: Location)

/**
 * The coordinates of the place in degrees, reached through geometry.location.
 */
class Location(val lat: Double, val lng: Double)

class OpeningHours(@SerializedName("open_now") val openNow: Boolean?)

class Photo(@SerializedName("photo_reference") val photoReference: String?)
