package com.teltadex.code.teltadex

import com.teltadex.code.teltadex.home.model.Example
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Places API nearby search: places of one type within radius metres of location ("lat,lng").
 */
interface RetrofitMaps {
    /**
     * The path has no leading slash, so Retrofit resolves it under the base URL, which must end in
     * a slash.
     */
    @GET("api/place/nearbysearch/json")
    fun getNearbyPlaces(
        @Query("location") location: String,
        @Query("type") type: String,
        @Query("radius") radius: Int,
        @Query("key") key: String?
    ): Deferred<Example?>
}
