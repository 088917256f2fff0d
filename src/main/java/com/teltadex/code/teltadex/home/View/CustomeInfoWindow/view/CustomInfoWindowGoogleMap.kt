/*
 * Supplies the Google Map's complete info-window view for markers. Each call inflates a fresh
 * layout and, when the marker's tag is a PlaceItem, fills in its name, description and image and
 * wires two buttons back to the HomeFragment. Picasso reads the image from its cache only, and
 * MarkerCallback re-shows the open window after a successful load so the map redraws it with the
 * picture.
 */
package com.teltadex.code.teltadex.home.View.CustomeInfoWindow.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.teltadex.code.teltadex.R
import com.teltadex.code.teltadex.databinding.MapCustomInfowindowBinding
import com.teltadex.code.teltadex.home.View.HomeFragment
import com.teltadex.code.teltadex.home.slidingPanal.models.PlaceItem
import com.teltadex.code.teltadex.utils.Utils
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

class CustomInfoWindowGoogleMap(
    private val context: Context,
    private val view: HomeFragment
) : GoogleMap.InfoWindowAdapter {
    /**
     * Reassigned on every getInfoWindow call, so it always refers to the most recently inflated
     * window.
     */
    private lateinit var binding: MapCustomInfowindowBinding

    override fun getInfoContents(marker: Marker): View? {

        // The map falls back to this only when getInfoWindow returns null, and getInfoWindow
        // always returns a view here.
        return null
    }

    override fun getInfoWindow(marker: Marker): View? {
        binding = MapCustomInfowindowBinding.inflate(LayoutInflater.from(context))
        // Markers tagged with anything other than a PlaceItem get the empty inflated layout.
        if (marker.tag is PlaceItem) {
            val tagItem = marker.tag as PlaceItem
            binding.placeWindowName.text = tagItem.title ?: ""
            binding.placeWindowDesc.text = tagItem.des ?: ""
            // With NetworkPolicy.OFFLINE an image missing from the cache is not fetched, so the
            // loading placeholder stays in place.
            Picasso.get()
                .load(Utils.getPlaceImage(tagItem.imageRef ?: ""))
                .networkPolicy(NetworkPolicy.OFFLINE)
                .placeholder(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.teltadex_loading_colored
                    )!!
                )
                .into(
                    binding.placeWindowImg,
                    MarkerCallback(marker, binding.root)
                )

            // Both buttons are hidden; each listener passes this marker to the matching fragment
            // handler.
            binding.openGoogleMapsBtn.visibility = View.GONE
            binding.openGoogleMapsBtn.setOnClickListener {
                view.onOpenGoogleMapsClicked(marker)
            }
            binding.navigateToBtn.visibility = View.GONE
            binding.navigateToBtn.setOnClickListener {
                view.onNavigateToClicked(marker)
            }
        }
        // Elevation is applied to every returned window, tagged or not.
        binding.root.elevation = 14f
        return binding.root
    }

    /**
     * Sets a top-to-bottom gradient from the vibrant swatch's body-text colour to the swatch
     * colour, leaving the background alone when Palette finds no vibrant swatch; a null view
     * throws once a swatch exists.
     */
    private fun loadOverlay(view: View?, bmp: Bitmap) {

        val palette = Palette.from(bmp).generate()
        palette.vibrantSwatch?.let {
            view!!.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    it.bodyTextColor,
                    it.rgb
                )
            )
        }
    }


}
