/*
 * Exercises the signed-in user's actions on home: hearting a card saves or removes a favourite
 * under favPlaces, a tap on a card or marker opens its info window and checks in, new badges raise
 * a dialog, and the toolbar points follow the database. The local write idles after setting the
 * value, so listeners in the launched activity have fired before the next assertion; heart finds a
 * card's row by the place's index in placeItems, which relies on rows and items sharing their
 * order.
 */
package com.teltadex.code.teltadex.home

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.firebase.database.*
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import com.teltadex.code.teltadex.AppTest
import com.teltadex.code.teltadex.R
import com.teltadex.code.teltadex.UserProfile.View.ProfileActivity
import com.teltadex.code.teltadex.UserProfile.View.formatNumber
import com.teltadex.code.teltadex.home.View.CustomeInfoWindow.presenter.InfoWindowPresenter
import com.teltadex.code.teltadex.home.View.TestMainActivty
import com.teltadex.code.teltadex.home.slidingPanal.models.PlaceItem
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class FavouritesAndCheckInTest : AppTest() {

    private fun write(path: String, value: Any?) = FirebaseDatabase.getInstance().getReference(path).setValue(value).also { idle() }

    private fun rows(activity: TestMainActivty) = home(activity).binding!!.homeSlidingPanalLayout.slidingPanalRecyclerView

    private fun heart(activity: TestMainActivty, id: String): ImageView =
        rows(activity).getChildAt(home(activity).placeItems.indexOfFirst { it.id == id }).findViewById(R.id.fav_btn_new)

    /**
     * A filled heart is told apart only by the drawable's resource id.
     */
    private fun filled(heart: ImageView) =
        shadowOf(heart.drawable).createdFromResId == R.drawable.ic_favorite_black_24dp

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Badge dialogs are the shown dialogs whose layout holds badgeNameTv, which keeps ad dialogs
     * and any others out.
     */
    private fun badgeDialogs(): List<Dialog> =
        ShadowDialog.getShownDialogs().filter { it.findViewById<View>(R.id.badgeNameTv) != null }

    @Test
    fun heartSavesAndRemovesFavourite() {
        val uid = signUp().uid
        val first = openHome()
        val place = home(first).placeItems[0]
        heart(first, place.id).performClick()
        idle()
        // The entry stores lat and lng as strings, so they are compared through toString();
        // createdOn only has to exist.
        val saved = read("Users/$uid/favPlaces/${place.id}") as Map<*, *>
        assertEquals(listOf(place.title, place.des, place.imageRef, place.lat.toString(), place.lng.toString(), place.rating),
            listOf("title", "description", "imageRef", "lat", "lng", "rating").map { saved[it] })
        assertNotNull(saved["createdOn"])
        assertEquals("${place.title} is added to Favourites", ShadowToast.getTextOfLatestToast())
        assertTrue(filled(heart(first, place.id)))

        // A second openHome reuses the signed-in user and the running server, so the heart is
        // expected to be filled from the saved entry rather than from the earlier tap.
        val reloaded = openHome()
        val savedHeart = heart(reloaded, place.id)
        assertTrue(filled(savedHeart))
        savedHeart.performClick()
        idle()
        assertNull(read("Users/$uid/favPlaces/${place.id}"))
        assertEquals("${place.title} is removed from Favourites", ShadowToast.getTextOfLatestToast())
        assertFalse(filled(savedHeart))
    }

    @Test
    fun cardTapShowsItsInfoWindow() {
        val activity = openHome()
        val home = home(activity)
        val place = home.placeItems[1]
        // The panel is expanded first so the test can see the tap collapse it.
        home.binding!!.slidingLayout.panelState = PanelState.EXPANDED
        rows(activity).getChildAt(1).performClick()
        idle()
        val map = home.binding!!.mapView
        assertEquals(listOf(place.title, place.des), listOf(text(map, R.id.place_window_name), text(map, R.id.place_window_desc)))
        assertEquals(place.marker!!.position, home.mMap!!.cameraPosition.target)
        assertEquals(PanelState.COLLAPSED, home.binding!!.slidingLayout.panelState)
    }

    @Test
    fun checkInFromInfoWindow() {
        val uid = signUp().uid
        val home = home(openHome())
        val place = home.placeItems[0]
        home.mMap!!.clickMarker(place.marker!!)
        val map = home.binding!!.mapView
        // The info window is taken as the map view's last child, added by the marker click;
        // tapping it checks in.
        map.getChildAt(map.childCount - 1).performClick()
        idle()
        assertEquals(place.title, (read("Users/$uid/checkedInPlaces/${place.id}") as Map<*, *>)["title"])
        // Two toasts follow: the check-in message, then "+5 points added !" as the latest.
        assertTrue(ShadowToast.showedToast("Checked in ${place.title} !"))
        assertEquals("+5 points added !", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun newBadgeShowsDialog() {
        val uid = signUp().uid
        // A badge present before launch must not raise a dialog; only one added afterwards does.
        write("Users/$uid/badges/a", mapOf("name" to "Early bird", "badgeType" to 1))
        val activity = launch(TestMainActivty::class.java)
        idle()
        assertTrue(badgeDialogs().isEmpty())

        write("Users/$uid/badges/b", mapOf("name" to "Coffee lover", "badgeType" to 2))
        val dialog = badgeDialogs().single()
        assertTrue(dialog.isShowing)
        assertEquals("Coffee lover", text(dialog.window!!.decorView, R.id.badgeNameTv))
        // badgeType 2 is expected to show the ic_first_cafe image.
        assertEquals(R.drawable.ic_first_cafe, shadowOf(dialog.findViewById<ImageView>(R.id.badgeImg).drawable).createdFromResId)
        dialog.findViewById<View>(R.id.achievmentsBtn).performClick()
        assertEquals(ProfileActivity::class.java.name, nextStarted(activity)?.component?.className)
        dialog.findViewById<View>(R.id.btnClose).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun toolbarPointsFollowDatabase() {
        val uid = signUp().uid
        val points = launch(TestMainActivty::class.java).findViewById<TextView>(R.id.userPoints)
        idle()
        // Shows "0 🏆" before any points exist; writing 12345 turns it into "12.3k 🏆".
        assertEquals("0 🏆", points.text.toString())
        write("Users/$uid/points", 12345)
        assertEquals("12.3k 🏆", points.text.toString())
    }

    @Test
    fun infoWindowPresenterSavesPlace() {
        val uid = signUp().uid
        // savePlace writes under database_fav_places with a key the test does not know, hence
        // values.single().
        InfoWindowPresenter(PlaceItem(null, "Bridge Cafe", "14 Bridge St", listOf("cafe"), "ref1", 4.4, "p1", true)).savePlace()
        val saved = (read("Users/$uid/database_fav_places") as Map<*, *>).values.single() as Map<*, *>
        assertEquals(listOf("Bridge Cafe", "p1"), listOf(saved["title"], saved["id"]))
    }

    @Test
    fun formatNumberBands() {
        // 999 stays plain, 1000 becomes "1.0k", 12345 is 12.345 thousand shown to one decimal as
        // "12.3k", and 2,500,000 becomes "2.5m".
        assertEquals("999", formatNumber(999))
        assertEquals("1.0k", formatNumber(1000))
        assertEquals("12.3k", formatNumber(12345))
        assertEquals("2.5m", formatNumber(2500000))
    }

    @Test
    fun onlyBadgeGrowthShowsDialog() {
        val uid = signUp().uid
        write("Users/$uid/badges/a", mapOf("name" to "Early bird", "badgeType" to 1))
        launch(TestMainActivty::class.java)
        idle()
        // Renaming badge a and then removing it raise no dialog; adding c does, even though the
        // count only goes from 0 back to 1.
        write("Users/$uid/badges/a/name", "Earliest bird")
        write("Users/$uid/badges/a", null)
        assertTrue(badgeDialogs().isEmpty())
        write("Users/$uid/badges/c", mapOf("name" to "Out going", "badgeType" to 4))
        assertEquals("Out going", text(badgeDialogs().single().window!!.decorView, R.id.badgeNameTv))
    }
}
