/*
 * Runs the navigation drawer's menu. Each row either swaps the screen shown in the activity's
 * R.id.fragment container, shows a toast, opens the Play Store or signs the user out. Rows that
 * navigate cast the host to TestMainActivty to close the drawer afterwards, so the fragment
 * depends on being hosted by that activity. The header shows the signed-in Firebase user's photo
 * and display name. Sign-out is confirmed in a dialog, and a one-shot auth listener then sends the
 * user to the login welcome screen once Firebase reports no current user.
 */
package com.teltadex.code.teltadex.home.View

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.google.firebase.auth.FirebaseAuth
import com.teltadex.code.teltadex.R
import com.teltadex.code.teltadex.UserProfile.View.ProfileFragment
import com.teltadex.code.teltadex.databinding.FragmentSideMenuBinding
import com.teltadex.code.teltadex.favouritePlaces.view.FavouritePlacesFragment
import com.teltadex.code.teltadex.navigation.NavigationManager
import com.teltadex.code.teltadex.notifications.NotificationsFragment
import com.squareup.picasso.Picasso

class SideMenuFragment : Fragment() {

    private  lateinit var binding:FragmentSideMenuBinding
    // Binding to the Side menu in the navigation drawer

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding is inflated without a parent, and the fragment framework attaches the
        // returned root to the container.
        binding = FragmentSideMenuBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


//      set listeners to the views in the side menu
        binding.favouritePlaces.setOnClickListener {

            // The replace goes through this fragment's own navigateTo, so it does not get the
            // activity's back-stack clearing when the same screen is already shown.
            navigateTo(FavouritePlacesFragment())

            (activity as TestMainActivty).closeDrawer()
        }

        binding.sideMenuHeader.root.setOnClickListener {

            navigateTo(ProfileFragment())

            (activity as TestMainActivty).closeDrawer()

        }

        binding.CheckedInPlaces.setOnClickListener {
            // This item has no screen yet, so the drawer is left open.
            showComingSoon()
        }

        binding.notificationsBtn.setOnClickListener {

            navigateTo(NotificationsFragment())

            (activity as TestMainActivty).closeDrawer()
        }

        binding.rateOurAppBtn.setOnClickListener {

            // The drawer closes even when the store can't be opened and only the error toast
            // appears.
            openAppRating()

            (activity as TestMainActivty).closeDrawer()
        }

        // The user is read once per view creation, so the header does not follow later sign-in
        // changes while this view lives.
        var user = FirebaseAuth.getInstance().currentUser

        binding.navDrawerSignOut.setOnClickListener {

            // Because setCancelable(false) is set, neither Back nor a tap outside dismisses the
            // dialog; only Yes or No closes it.
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle("Sign Out")
                .setMessage("Are you sure you want to Sign out ?")
                .setCancelable(false)
                .setPositiveButton("Yes") { dialog, id ->

                    FirebaseAuth.getInstance().addAuthStateListener(object : FirebaseAuth.AuthStateListener {
                        // The listener fires once on registration with the current state, so the
                        // check on a null user makes sure navigation happens only after sign-out
                        // has taken effect; it is removed then, so a later sign-out doesn't reach
                        // this fragment.
                        override fun onAuthStateChanged(auth: FirebaseAuth) {
                            if (auth.currentUser == null) {
                                auth.removeAuthStateListener(this)
                                NavigationManager.getInstance().navigateToLoginWelcome(requireActivity())
                            }
                        }
                    })

                    // The listener is registered before signOut so that it sees the moment the
                    // user becomes null.
                    FirebaseAuth.getInstance().signOut()
                }
                .setNegativeButton("No") { dialog, id -> dialog.cancel() }

            val alert = builder.create()
            alert.show()
        }

        // With no signed-in user the header keeps its layout defaults. With no photo URL, only the
        // name is set.
        user?.let { user ->
            user.photoUrl?.let {
                Picasso.get().load(it).into(binding.sideMenuHeader.sideMenuProfileImage)
            }
            binding.sideMenuHeader.sideMenuUserNameTxt.text = user.displayName
        }
    }

//open the app on the google play store to rate the app
    private fun openAppRating() {

        // The market URI only opens in an app that handles it. If none does, the exception is
        // caught and a toast is shown, with no browser fallback.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + requireContext().packageName)
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            Toast.makeText(
                requireActivity(), "Error opening play store, please try again later",
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    private fun showComingSoon() {

        Toast.makeText(
            context,
            "Coming soon !", Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Replaces the container's content with the fade transition and an unnamed back-stack entry,
     * so Back would return to the previous screen. The null-safe chain means nothing is committed
     * when the fragment has no fragment manager.
     */
    private fun navigateTo(fragment: Fragment) {
        if (!fragment.isAdded) {
            fragmentManager?.beginTransaction()?.replace(R.id.fragment, fragment, fragment.tag)
                ?.addToBackStack(null)?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                ?.commit()
        }
    }

}
