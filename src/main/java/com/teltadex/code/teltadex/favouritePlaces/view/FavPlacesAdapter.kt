/*
 * Binds favourite PlaceItems into RecyclerView rows built from a shared list-item layout. In each
 * row the favourite button, rating and open-now views are hidden and a remove button is shown. Row
 * taps and remove taps go to FavItemCallback. The navigate and open-map buttons build
 * maps.google.com URLs from the item's coordinates and start an ACTION_VIEW activity through the
 * adapter's context. removeItem changes the backing list and notifies the RecyclerView in a single
 * step.
 */
package com.teltadex.code.teltadex.favouritePlaces.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.teltadex.code.teltadex.R
import com.teltadex.code.teltadex.databinding.SlidingPanalListViewNewBinding
import com.teltadex.code.teltadex.home.slidingPanal.models.PlaceItem
import com.teltadex.code.teltadex.utils.Utils
import com.squareup.picasso.Picasso

/**
 * removeItem mutates items in place. context must not be null when a row binds, because the
 * placeholder lookup uses !!.
 */
class FavPlacesAdapter(
    private val items: ArrayList<PlaceItem>,
    val context: Context?,
    val favItemCallback: FavItemCallback
) :
    RecyclerView.Adapter<FavPlacesAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: SlidingPanalListViewNewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SlidingPanalListViewNewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * Every listener and visibility is set again on each bind, because a recycled holder keeps
     * whatever the previous item set.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.itemMainLayout.setOnClickListener(
            { favItemCallback.onItemClicked(item) })
        holder.binding.slidingPanalTitle.setText(item.title)
        holder.binding.favPlaceDesc.setText(item.des)
        // A missing imageRef is passed as an empty string.
        Picasso.get().load(Utils.getPlaceImage(item.imageRef ?: ""))
            .placeholder(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.teltadex_loading_colored
                )!!
            )
            .into(holder.binding.slidingPanalImage)

        holder.binding.slidingPanalImage.visibility = View.VISIBLE
        holder.binding.favBtnNew.visibility = View.GONE
        holder.binding.placeRatting.visibility = View.GONE
        holder.binding.removeBtn.visibility = View.VISIBLE
        // The position is read at tap time, so it reflects earlier removals. It can be
        // RecyclerView.NO_POSITION (-1) while the row is being removed.
        holder.binding.removeBtn.setOnClickListener { favItemCallback.onRemoveItemClicked(item.id,holder.adapterPosition) }
        holder.binding.navigateToBtn.setOnClickListener {
            // The coordinates become text through toString, so 12.5 becomes "12.5".
            onNavigateToClicked(
                item.lat.toString(), item.lng.toString()
            )
        }
        holder.binding.openGoogleMapsBtn.setOnClickListener {
            onOpenGoogleMapsClicked(
                item.lat.toString(), item.lng.toString()
            )
        }
        holder.binding.openNow.visibility = View.GONE
    }

    fun onNavigateToClicked(lat: String, lng: String) {
        // The route runs from where the user is to the place.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("http://maps.google.com/maps?daddr=${lat},${lng}")
        )

        // When context is null, no activity starts.
        context?.startActivity(intent)
    }

    /**
     * q places a marker at the coordinates. For example, lat 51.5 and lng -0.12 give q=51.5,-0.12.
     */
    fun onOpenGoogleMapsClicked(lat: String, lng: String) {
        val gmmIntentUri =
            Uri.parse("http://maps.google.com/maps?q=$lat,$lng&iwloc=A&hl=es")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        context?.startActivity(mapIntent)
    }

    /**
     * position must be a valid index into items, such as the one passed to onRemoveItemClicked.
     * The list is changed before notifying, so getItemCount already matches when RecyclerView
     * animates the removal.
     */
    fun removeItem(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getItemCount(): Int {
        // It reads the same list that removeItem shrinks.
        return items.size
    }
}
