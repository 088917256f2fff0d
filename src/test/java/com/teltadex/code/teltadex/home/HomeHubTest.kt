/*
 * Checks the home hub's toolbar, side drawer and dialogs on TestMainActivty. openHub signs up a
 * named user, builds the activity through a controller kept in hub so a test can later end its
 * lifecycle, and stores it in home, which tap, menu and screen all read; screen() is whichever
 * fragment sits in R.id.fragment. Each step idles the main looper so clicks, database listeners
 * and fragment transactions settle before the assertions.
 */
package com.teltadex.code.teltadex.home

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.database.FirebaseDatabase
import com.teltadex.code.teltadex.AppTest
import com.teltadex.code.teltadex.R
import com.teltadex.code.teltadex.UserProfile.View.ProfileActivity
import com.teltadex.code.teltadex.UserProfile.View.ProfileFragment
import com.teltadex.code.teltadex.favouritePlaces.view.FavouritePlacesFragment
import com.teltadex.code.teltadex.home.View.HomeFragment
import com.teltadex.code.teltadex.home.View.TestMainActivty
import com.teltadex.code.teltadex.login.LoginWelcomeView
import com.teltadex.code.teltadex.notifications.NotificationsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class HomeHubTest : AppTest() {

    private lateinit var home: TestMainActivty
    private lateinit var hub: ActivityController<TestMainActivty>

    private fun openHub(): TestMainActivty {
        signUp().updateProfile(UserProfileChangeRequest.Builder().setDisplayName("Ana Lee").build())
        hub = Robolectric.buildActivity(TestMainActivty::class.java).setup()
        // Drains every intent already started during setup, so later nextStarted calls see only
        // what the test's own taps start.
        return hub.get().also { home = it; idle(); while (nextStarted(it) != null) continue }
    }

    private fun tap(id: Int) {
        home.findViewById<View>(id).performClick()
        idle()
    }

    private fun drawerOpen() = home.findViewById<DrawerLayout>(R.id.navigationDrawer).isDrawerOpen(Gravity.START)

    private fun screen() = home.supportFragmentManager.findFragmentById(R.id.fragment)

    /** Opens the side menu and taps an entry in it. */
    private fun menu(id: Int) {
        // The menu button toggles the drawer, so it is tapped only when the drawer is closed;
        // tapping it while open would close it.
        if (!drawerOpen()) tap(R.id.menu_nav)
        tap(id)
    }

    private fun answer(button: Int) {
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        idle()
    }

    @Test
    fun toolbarTogglesDrawerOpensProfileAndBringsBackTheMap() {
        openHub()
        tap(R.id.menu_nav)
        assertTrue(drawerOpen())
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.sideMenu).visibility)
        tap(R.id.menu_nav)
        assertFalse(drawerOpen())

        tap(R.id.profileAndPointsLayout)
        assertEquals(ProfileActivity::class.java.name, nextStarted(home)?.component?.className)

        val map = screen()
        tap(R.id.toolbar_logo_image_view)
        // Tapping the logo while the map shows keeps the same fragment instance; after leaving for
        // favourites it brings back a HomeFragment whose view has been created.
        assertSame(map, screen())
        menu(R.id.favourite_places)
        tap(R.id.toolbar_logo_image_view)
        assertTrue(screen() is HomeFragment)
        assertNotNull(screen()!!.view)
    }

    @Test
    fun toolbarShowsPointsAndInterstitialIsLoaded() {
        openHub()
        // 12345 points are expected to show as "12.3k 🏆".
        FirebaseDatabase.getInstance().getReference("Users/${FirebaseAuth.getInstance().currentUser!!.uid}/points").setValue(12345L)
        idle()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.profileLayout).visibility)
        assertEquals("12.3k 🏆", home.findViewById<TextView>(R.id.userPoints).text.toString())

        // The interstitial is expected to appear as a dialog whose content reads "Ad".
        home.showInterstitialAd()
        val ad = ShadowDialog.getLatestDialog()
        assertTrue(ad.isShowing)
        assertEquals("Ad", (ad.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView).text)
    }

    @Test
    fun backAsksBeforeExiting() {
        openHub()
        // Back first asks; the negative answer keeps the activity and the positive one finishes
        // it.
        home.onBackPressed()
        assertEquals("Are you sure you want to exit?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(home.isFinishing)
        home.onBackPressed()
        answer(DialogInterface.BUTTON_POSITIVE)
        assertTrue(home.isFinishing)
    }

    @Test
    fun sideMenuEntriesOpenTheirScreensAndCloseTheDrawer() {
        openHub()
        assertEquals("Ana Lee", home.findViewById<TextView>(R.id.side_menu_user_name_txt).text.toString())
        // Each entry must swap its fragment into the container and close the drawer;
        // Checked_in_places only toasts.
        for ((entry, screen) in listOf(R.id.favourite_places to FavouritePlacesFragment::class.java,
                R.id.side_menu_header to ProfileFragment::class.java, R.id.notifications_btn to NotificationsFragment::class.java)) {
            menu(entry)
            assertTrue(screen.isInstance(screen()))
            assertFalse(drawerOpen())
        }
        menu(R.id.Checked_in_places)
        assertEquals("Coming soon !", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun rateOurAppOpensTheStoreOrToastsTheError() {
        openHub()
        menu(R.id.rate_our_app_btn)
        val store = nextStarted(home)!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("market://details?id=com.teltadex.code.teltadex"), store.data)
        assertFalse(drawerOpen())

        // With activity checks on, Robolectric throws when nothing resolves the market intent, and
        // the hub is expected to catch that and toast the error.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        menu(R.id.rate_our_app_btn)
        assertEquals("Error opening play store, please try again later", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun signOutAsksThenOpensTheWelcomeScreen() {
        openHub()
        menu(R.id.nav_drawer_sign_out)
        // Cancelling sign-out leaves the user signed in and starts nothing; confirming clears the
        // user and opens welcome.
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertNotNull(FirebaseAuth.getInstance().currentUser)
        assertNull(nextStarted(home))
        menu(R.id.nav_drawer_sign_out)
        assertEquals("Are you sure you want to Sign out ?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        answer(DialogInterface.BUTTON_POSITIVE)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(LoginWelcomeView::class.java.name, nextStarted(home)?.component?.className)

        // Signed in again on a new hub once this one is gone, a sign-out reaches only the new one.
        hub.pause().stop().destroy()
        FirebaseAuth.getInstance().signInWithEmailAndPassword("ana@example.com", "password1")
        home = launch(TestMainActivty::class.java)
        menu(R.id.nav_drawer_sign_out)
        answer(DialogInterface.BUTTON_POSITIVE)
        assertEquals(LoginWelcomeView::class.java.name, nextStarted(home)?.component?.className)
    }
}
