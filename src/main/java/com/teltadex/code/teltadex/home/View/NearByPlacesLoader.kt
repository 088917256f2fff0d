/*
 * Turns nearby place search results into map markers and the list shown in the home sliding panel.
 * For each result it builds a PlaceItem and MarkerOptions, then switches to the main dispatcher to
 * add the marker to the fragment's map and append the item to the fragment's shared placeItems
 * list. Once every result is handled, one final main-thread block animates the markers, updates
 * the panel text and list, and schedules the notification worker.
 */
package com.teltadex.code.teltadex.home.View

import android.view.View
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.teltadex.code.teltadex.R
import com.teltadex.code.teltadex.home.model.Result
import com.teltadex.code.teltadex.home.slidingPanal.models.PlaceItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NearByPlacesLoader(
    private val results: List<Result>,
    private val fragment: HomeFragment
) {

    /**
     * Must run inside a coroutine. Work outside withContext blocks, such as building icons, runs
     * on the caller's dispatcher.
     */
    suspend fun addNearByPlaces() {
        for (result in results) {
            val location = result.geometry.location
            val name = result.name
            val address = result.vicinity
            val types = result.types
            val photoReference = fragment.getPlaceImgRef(result)
            // A missing rating is stored as 0.0.
            val rating = (result.rating ?: 0.0)
            val placeId = result.placeId
            val openNow = fragment.viewModel?.getOpenNow(result)
            val isLiked = fragment.viewModel?.isFavouritePlace(result.placeId)

            val lat = location.lat
            val lon = location.lng
            val placeItem = PlaceItem(
                marker = null,
                title = name,
                des = address,
                badges = types,
                imageRef = photoReference,
                rating = rating,
                id = placeId,
                openNow = openNow,
                isAddedToFavourite = isLiked,
                lat = lat,
                lng = lon
            )
            val options = MarkerOptions()
            val placeLoc = LatLng(location.lat, location.lng)
            options.position(placeLoc)
            options.title("${result.name} : ${result.vicinity}")
            // The icon is chosen from the result's first type only.
            val drawable = fragment.getMarkerIcon(result.types.first())
            options.icon(BitmapDescriptorFactory.fromBitmap(drawable))

            // Map calls and placeItems changes happen on the main thread, so the later main block
            // reads a fully filled list.
            withContext(Dispatchers.Main) {
                val marker: Marker? = fragment.mMap?.addMarker(
                    options
                )
                // The tag lets a marker lookup find its PlaceItem. If mMap is null, marker stays
                // null and the item is still added.
                marker?.tag = placeItem
                placeItem.marker = marker
                fragment.placeItems.add(placeItem)
            }
        }

        withContext(Dispatchers.Main) {
            fragment.dropMarkerAnimation(fragment.mMap, fragment.placeItems)
            fragment.stopRippleEffect()
            fragment.binding!!.homeSlidingPanalLayout.slidingExploreText.text = fragment.getString(
                R.string.places_around_you, fragment.placeItems.size
            )

            if (fragment.placeItems.isNotEmpty()) {
                // This keeps items whose first badge matches the selected category. If nothing
                // matches, for example a "cafe" filter with only park results, the whole
                // placeItems list is used instead.
                val filteredList = fragment.placeItems.filter {
                    it.badges?.first() == fragment.viewModel?.selectedFilterItem?.categoryTypeName
                }
                val filterList = filteredList.ifEmpty { fragment.placeItems }
                fragment.initCategoriesList(filterList as ArrayList<PlaceItem>)
                fragment.binding?.homeSlidingPanalLayout?.apply {
                    loadingLottie.visibility = View.GONE
                    adView.visibility = View.VISIBLE
                    root.visibility = View.VISIBLE
                    slidingScrollView.visibility = View.VISIBLE
                }
                // Nearest places first
                if (fragment.placeItems.size>1) {
                    // This sorts by distance from the fragment's latLng, using each item's marker
                    // position.
                    fragment.placeItems.sortBy {
                        fragment.calculateDistance(
                            fragment.latLng!!,
                            it.marker?.position!!
                        )
                    }
                }
                // The adapter receives the list after sorting.
                fragment.slidingPanalAdapter?.updateData(fragment.placeItems)
            }
            if (fragment.arguments?.containsKey("FAV_PLACE_HOME_MODEL") == true){
                fragment.initFavouritePlaceViewing()
            }
            // This runs even when no places were found, passing a count of zero.
            fragment.scheduleNotificationWorker(fragment.placeItems.size)
        }
    }

}
