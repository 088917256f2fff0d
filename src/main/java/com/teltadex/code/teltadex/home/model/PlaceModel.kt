/*
 * The parameters lack val, so none are kept as properties.
 */
package com.teltadex.code.teltadex.home.model

class PlaceModel(
    placeName: String,
    latitude: Double,
    longitude: Double,
    vicinity: String
)
