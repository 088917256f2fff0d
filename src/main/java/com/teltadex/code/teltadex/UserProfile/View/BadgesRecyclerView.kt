/*
 * Shows a list of badges, each row giving the badge name and an icon chosen from its numeric type.
 * The adapter keeps the parent's context when it creates a holder, and the holder's bind reads
 * that context to load the drawable. getBadgeImg turns type ids from BadgesTypes into drawable
 * resources.
 */
package com.teltadex.code.teltadex.UserProfile.View

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.teltadex.code.teltadex.R
import com.teltadex.code.teltadex.databinding.BadgeProfileItemBinding

class BadgesRecyclerView(private val badgesModel: List<BadgeModel>) :
    RecyclerView.Adapter<BadgesRecyclerView.BadgesViewHolder>() {
    /**
     * Set in onCreateViewHolder. RecyclerView creates a holder before it binds one, so the context
     * is already present when bind dereferences it.
     */
    private var context: Context? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgesViewHolder {
        context = parent.context
        val binding =
            BadgeProfileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BadgesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BadgesViewHolder, position: Int) {
        val badge = badgesModel[position]
        holder.bind(badge)
    }

    override fun getItemCount(): Int {
        return badgesModel.size
    }

    /**
     * Declared inner so that bind can read the adapter's stored context.
     */
    inner class BadgesViewHolder(private val binding: BadgeProfileItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(badge: BadgeModel) {
            binding.badgeName.text = badge.name
            // A null name leaves the text empty, while the icon always resolves, falling back to
            // the default drawable when needed.
            binding.badgeImg.setImageDrawable(
                AppCompatResources.getDrawable(context!!,
                    getBadgeImg(badge.badgeType)
                )
            )
        }
    }

}

/**
 * Compares the id against each BadgesTypes value in turn. For example, 2 gives ic_first_cafe and 5
 * gives ic_vivacious. A null id or one outside 1–5, such as 7, falls through to ic_polygon.
 */
fun getBadgeImg(badgeType: Int?): Int {
    return if (badgeType == BadgesTypes.FirstCafe.badgeTypeId)
        R.drawable.ic_first_cafe
    else if (badgeType == BadgesTypes.FirstRestaurant.badgeTypeId)
        R.drawable.ic_first_restaurant
    else if (badgeType == BadgesTypes.FirstCheckIn.badgeTypeId)
        R.drawable.ic_first_checkin
    else if (badgeType == BadgesTypes.OutGoing.badgeTypeId)
        R.drawable.ic_out_going
    else if (badgeType == BadgesTypes.Vivacious.badgeTypeId)
        R.drawable.ic_vivacious
    else
        R.drawable.ic_polygon
}
