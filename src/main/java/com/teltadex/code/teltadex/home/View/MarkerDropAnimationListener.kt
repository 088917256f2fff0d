/*
 * Moves a place's map marker to its stored LatLng once a drop animation finishes; nothing happens
 * if the item has no marker.
 */
package com.teltadex.code.teltadex.home.View

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.google.android.gms.maps.model.LatLng
import com.teltadex.code.teltadex.home.slidingPanal.models.PlaceItem

class MarkerDropAnimationListener(
    private val item: PlaceItem,
    private val markerLatLng: LatLng
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        item.marker?.position = markerLatLng
    }
}
