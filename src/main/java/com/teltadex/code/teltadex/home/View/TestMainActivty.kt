/*
 * Hosts the app's main screen: a toolbar, a navigation drawer holding the side menu, and an
 * R.id.fragment container whose content is replaced as the user moves through the app. onCreate
 * inflates the binding, starts an interstitial ad load and wires the toolbar. The binding must
 * exist before fragments call closeDrawer, navigateTo or showUserPoints. The loaded ad is kept in
 * a nullable field read by showInterstitialAd, so a call made before the load succeeds does
 * nothing.
 */
package com.teltadex.code.teltadex.home.View

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.auth.FirebaseAuth
import com.teltadex.code.teltadex.MyApplication
import com.teltadex.code.teltadex.R
import com.teltadex.code.teltadex.UserProfile.View.ProfileActivity
import com.teltadex.code.teltadex.databinding.ActivityTestMainActivtyBinding
import com.squareup.picasso.Picasso

/**
 * main activity, "hub" activity which keeps on being replaced with new fragments as the user
 * navigates through the app
 *
 * has main navigation components in the toolbar and drawerLayout(side menu)
 *
 *
 */

class TestMainActivty : FragmentActivity(), View.OnClickListener {

    companion object {

        /**
         * Builds an explicit intent for this activity that carries no extras.
         */
        fun newIntent(context: Context): Intent{
            return Intent(context, TestMainActivty::class.java)
        }
    }

    private lateinit var binding: ActivityTestMainActivtyBinding

//    ads
    private var mInterstitialAd: InterstitialAd? = null

    private var myApplication: MyApplication? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding has to be assigned before setContentView and before addListeners, which
        // reads the toolbar views.
        binding = ActivityTestMainActivtyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The load is asynchronous, and onCreate carries on without waiting for it.
        initInterstitialAd()

        addListeners()
    }


    /**
     * Because super is not called, Back never pops the fragment back stack. Every press shows this
     * dialog, and Exit finishes the activity.
     */
    override fun onBackPressed() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Exit")
        builder.setMessage("Are you sure you want to exit?")
        builder.setPositiveButton("Exit") { dialog, which ->
            finish()
        }
        builder.setNegativeButton("Cancel") { dialog, which ->
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()

    }

    private fun addListeners() {
        manageToolbar()
    }


//    initialise ads
    private fun initInterstitialAd() {
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            this,
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            adRequest,
            object : InterstitialAdLoadCallback() {
                // A successful load stores the ad for showInterstitialAd.
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    Log.i("FirebaseCrashlytics", "onAdLoaded")
                }

                // A failed load leaves the field null, so showInterstitialAd stays a no-op.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("FirebaseCrashlytics", loadAdError.toString())
                    mInterstitialAd = null
                }
            })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    //    handle toolbar
    private fun manageToolbar() {

        // The toolbar image is loaded once in onCreate. With no user or no photo URL, the view
        // keeps its default image.
        var user = FirebaseAuth.getInstance().currentUser

        user?.let { user ->
            user.photoUrl?.let {
                Picasso.get().load(it).into(binding.toolbar.toolbarProfileImage)
            }
        }

        binding.toolbar.menuNav.setOnClickListener {

            // The menu button toggles the drawer: it closes it if open and opens it otherwise.
            if (binding.navigationDrawer.isDrawerOpen(Gravity.START)) {
                binding.navigationDrawer.closeDrawer(Gravity.LEFT)
            } else {
                binding.navigationDrawer.openDrawer(Gravity.LEFT)
            }
        }

        binding.toolbar.profileAndPointsLayout.setOnClickListener {
            // The profile opens as a separate activity stacked above this one, not as a fragment
            // in the container.
            startActivity(Intent(this@TestMainActivty, ProfileActivity::class.java))
            closeDrawer()
        }

        binding.toolbar.toolbarLogoImageView.setOnClickListener {

            // The logo only navigates when HomeFragment is not already on screen. Otherwise
            // navigateTo would clear the back stack and add a fresh HomeFragment.
            if (!homeFragmentIsVisible()) {
                closeDrawer()
                navigateTo(HomeFragment())
            }
        }
    }

    fun showInterstitialAd() {
        if (mInterstitialAd != null) {
            // Nothing happens if no ad has loaded, and no new ad is requested after one is shown.
            mInterstitialAd!!.show(this)
        }
    }

    private fun homeFragmentIsVisible(): Boolean {
        val activeFragments = supportFragmentManager.fragments
        // Reads the second-to-last fragment because the side menu fragment is also in the list;
        // with fewer than two fragments there is none.
        val homeIsBelowTop = activeFragments.getOrNull(activeFragments.size - 2)?.javaClass?.simpleName ==
                HomeFragment::class.simpleName
        val homeIsOnTop = activeFragments.lastOrNull()?.javaClass?.simpleName == HomeFragment::class.simpleName
        return homeIsBelowTop || homeIsOnTop
    }

    private fun beginAddFragment(fragment: Fragment) {
        // replace removes whatever is in R.id.fragment and adds this fragment. The unnamed
        // back-stack entry lets the change be popped, and commit runs asynchronously.
        supportFragmentManager.beginTransaction().replace(R.id.fragment, fragment, fragment.tag)
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit()
    }


    /**
     * Takes in a fragment and navigates the user to it; if a fragment of the same class is
     * already present, the back stack is cleared before it is added again
     * @param fragment - fragment to navigate to
     */
    fun navigateTo(fragment: Fragment) {

        // These are only the fragments currently added. For example, while PlacesFragment is
        // showing, navigateTo(PlacesFragment()) finds a match, so every back-stack entry is popped
        // and a single new entry is left.
        val fragments = supportFragmentManager.fragments

        for (fragmentItem in fragments) {
            if (fragmentItem.javaClass == fragment.javaClass) {
                // The pop is queued, so it runs before the replace committed next.
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                beginAddFragment(fragment)
                return
            }
        }

        // This guard skips an instance that is already attached.
        if (!fragment.isAdded) {
            beginAddFragment(fragment)
        }
    }

    /**
     * Opens the google play store page for the app
     */
    private fun rateApp() {
        // Tries the Play Store app first, with flags that open it as a separate task or document
        // and keep it out of history. If no app handles the market URI, the web store page is
        // opened instead.
        val uri = Uri.parse("market://details?id=" + baseContext.packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + baseContext.packageName)
                )
            )
        }
    }

    /**
     * Closes the side menu(navigation drawer) if open
     */
    fun closeDrawer() {
        // The side menu calls this after navigating, and the toolbar calls it before changing
        // screens.
        binding.navigationDrawer.closeDrawer(Gravity.LEFT)
    }

    /**
     * Displays the points in the toolbar
     * @param pointsCount - the points the user has to show
     */
    fun showUserPoints(pointsCount: String) {
        // Shows the points area and formats the count, so "120" is displayed as "120 🏆". With
        // repeatCount 2, the sparkle plays once and then repeats twice, three runs in total.
        binding.toolbar.profileLayout.visibility = View.VISIBLE
        binding.toolbar.userPoints.text = "$pointsCount 🏆"
        binding.toolbar.sparkleLottie.repeatCount = 2
        binding.toolbar.sparkleLottie.playAnimation()
    }

    override fun onClick(view: View?) {
    }

}
