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
        // in the cache.
        if (marker.isInfoWindowShown) {
            marker.hideInfoWindow()
            marker.showInfoWindow()
        }
    }

    override fun onError(e: Exception?) {
    }


}
