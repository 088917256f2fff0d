/*
 * Shows the signed-in user's profile. Name and photo come from Firebase Auth, and three one-time
 * reads under Users/<uid> fill points, the number of checked-in places and the badges. Each
 * listener writes through the nullable binding, so a result that arrives after onDestroyView
 * clears it changes nothing. Badges are mapped to BadgeModel, reversed, counted and shown in a
 * wrapping flexbox list. With no signed-in user, the layout is returned without any data or
 * back-button handler.
 */
package com.teltadex.code.teltadex.UserProfile.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.teltadex.code.teltadex.databinding.ActivityProfileBinding
import com.squareup.picasso.Picasso

class ProfileFragment : Fragment() {
    private var binding: ActivityProfileBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is cleared when the view is destroyed, and the listeners then skip every
        // view update.
        binding = ActivityProfileBinding.inflate(layoutInflater)
        val user = FirebaseAuth.getInstance().currentUser
        // The three reads below are started together, and their results may arrive in any order.
        if (user != null) {
            if (user.displayName != null)
                binding!!.profileUserNameTxt.text = user.displayName
            if (user.photoUrl != null)
                Picasso.get().load(user.photoUrl).into(binding!!.profileUserImage)
            initCounts(user)
            initBadgesCounts(user)
            initPointsCounts(user)
            binding?.backBtn?.setOnClickListener {
                activity?.onBackPressed()
            }
        }
        return binding?.root
    }

    private fun initPointsCounts(user: FirebaseUser) {
        val reference = FirebaseDatabase.getInstance().getReference("Users/"+user.uid+"/points")
        reference.addListenerForSingleValueEvent(object :
            ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // An absent points node yields the Int 0. That is not a Long, so it also displays
                // as 0.
                val points = (snapshot.value?:0)
                // Non-Long values fall back to 0
                val formattedNumber = (points as? Long)?.let { formatNumber(it) } ?: 0
                binding?.pointCount?.text = formattedNumber.toString()
                // For example, a stored 1530 shows as "1.5k" here and as "1.5k Pts" in the header.
                binding?.headerPointCount?.text = "$formattedNumber Pts"
            }

            // A failed or denied read leaves whatever text the layout already shows.
            override fun onCancelled(databaseError: DatabaseError) {

            }
        })
    }

    /**
     * Counts only the direct children of checkedInPlaces, so a missing node shows 0.
     */
    private fun initCounts(user: FirebaseUser) {
        val reference =
            FirebaseDatabase.getInstance().getReference("Users/" + user.uid + "/checkedInPlaces")
        reference.addListenerForSingleValueEvent(object :
            ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                binding?.checkInCount?.text = (snapshot.childrenCount).toString()
            }

            override fun onCancelled(databaseError: DatabaseError) {

            }
        })

    }

    private fun initBadgesCounts(user: FirebaseUser) {
        val reference = FirebaseDatabase.getInstance().getReference("Users/"+user.uid+"/badges")
        reference.addListenerForSingleValueEvent(object :
            ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // Children come in key order, and reversing puts the last key first.
                val badgesModel = getBadgesModelList(snapshot).reversed()
                binding?.badgesCount?.text = badgesModel.size.toString()
                initBadgesRecyclerView(badgesModel)
            }

            override fun onCancelled(databaseError: DatabaseError) {

            }
        })
    }

    /**
     * A child with no value maps to an all-null BadgeModel. It still adds to the count and appears
     * with the fallback icon and no name.
     */
    private fun getBadgesModelList(snapshot: DataSnapshot): List<BadgeModel> {
        return snapshot.children.map { dataSnapshot ->
            val badge = dataSnapshot.getValue(BadgeModel::class.java)
            BadgeModel(badge?.badgeType, badge?.name, badge?.description, badge?.id)
        }
    }

    fun initBadgesRecyclerView(badgesModel: List<BadgeModel>){
        // The adapter is attached before the context check. If the screen has no context, the list
        // gets no layout manager and stays in its layout-defined visibility.
        val adapter= BadgesRecyclerView(badgesModel)
        binding?.badgesRecyclerView?.adapter = adapter
        // A wrapping row flexbox, so badges flow onto new lines instead of scrolling sideways.
        // A screen left before the badges arrived has no context, and nothing to show them in.
        val layoutManager = FlexboxLayoutManager(context ?: return)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        binding?.badgesRecyclerView?.layoutManager = layoutManager
        // Made visible only after both adapter and layout manager are in place.
        binding?.badgesRecyclerView?.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here is what lets listeners that finish late skip their view
        // updates.
        binding = null
    }
}

/**
 * Numbers under 1000 print as is. Numbers under a million print as thousands with one decimal, for
 * example 1530 → "1.5k". Larger numbers print as millions, for example 2,500,000 → "2.5m". The
 * range is chosen before rounding, so 999,999 prints as "1000.0k". Formatting uses the default
 * locale's decimal separator. Any exception yields an empty string.
 */
fun formatNumber(number: Long): String {
    return try {
        if (number < 1000) {
            number.toString()
        } else if (number < 1000000) {
            val shortNumber = number / 1000.toDouble()
            "%.1fk".format(shortNumber)
        } else {
            val shortNumber = number / 1000000.toDouble()
            "%.1fm".format(shortNumber)
        }
    } catch (ignored: java.lang.Exception) {
        ""
    }
}
