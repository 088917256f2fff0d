package com.teltadex.code.teltadex.home.View.CustomeInfoWindow.view

import android.view.View
import com.google.android.gms.maps.model.Marker
import com.squareup.picasso.Callback

  open class MarkerCallback(
    private val marker: Marker,
    val view: View
) :
    Callback {
    // Re-show the open info window so the freshly loaded image is drawn
    override fun onSuccess() {
        // Hiding and re-showing makes the map call getInfoWindow again, which now finds the image
        // in the cache and calls back here once more, so each marker is refreshed only once.
        if (marker.isInfoWindowShown && refreshedMarker != marker) {
            refreshedMarker = marker
            marker.hideInfoWindow()
            marker.showInfoWindow()
        }
    }

    companion object {
        private var refreshedMarker: Marker? = null
    }

    override fun onError(e: Exception?) {
    }


}
