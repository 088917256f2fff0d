/*
 * Covers the favourites screen reached from home and the profile screen. favouritesOf saves chosen
 * cards with their hearts on a fully loaded home, then opens favourites from its side-menu entry;
 * the tests check the listed rows, removal from both the list and the database, a tap back onto
 * the map, the empty state, and the profile's counts, badge rows and points read from the
 * signed-in user's node.
 */
package com.teltadex.code.teltadex.UserProfile

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.database.*
import com.teltadex.code.teltadex.AppTest
import com.teltadex.code.teltadex.R
import com.teltadex.code.teltadex.UserProfile.View.ProfileActivity
import com.teltadex.code.teltadex.home.View.TestMainActivty
import com.teltadex.code.teltadex.home.slidingPanal.models.PlaceItem
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class FavouritesAndProfileScreensTest : AppTest() {

    /**
     * Unlike the helper in the home tests, this write does not idle, so the caller idles
     * afterwards.
     */
    private fun write(path: String, value: Any?) = FirebaseDatabase.getInstance().getReference(path).setValue(value)

    private fun rows(list: ViewGroup) = (0 until list.childCount).map { list.getChildAt(it) }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** Saves the given cards' places with their hearts on home, then opens the favourites screen. */
    private fun favouritesOf(vararg cards: Int): Pair<TestMainActivty, List<PlaceItem>> {
        val activity = openHome()
        val home = home(activity)
        val list = home.binding!!.homeSlidingPanalLayout.slidingPanalRecyclerView
        cards.forEach { list.getChildAt(it).findViewById<View>(R.id.fav_btn_new).performClick() }
        // Card indices double as positions in placeItems, so the returned places match the hearts
        // tapped.
        val saved = cards.map { home.placeItems[it] }
        activity.findViewById<View>(R.id.favourite_places).performClick()
        idle()
        return activity to saved
    }

    @Test
    fun favouritesListAndRemove() {
        // Cards 0 and 1 are saved; the first is removed and the second kept.
        val (activity, saved) = favouritesOf(0, 1)
        val (removed, kept) = saved
        val list = activity.findViewById<ViewGroup>(R.id.fav_places_list)
        // Compared as sets, so the assertion does not depend on the order the rows are listed in.
        assertEquals(
            setOf(kept.title to kept.des, removed.title to removed.des),
            rows(list).map { text(it, R.id.sliding_panal_title) to text(it, R.id.fav_place_desc) }.toSet()
        )
        rows(list).first { text(it, R.id.sliding_panal_title) == removed.title }.findViewById<View>(R.id.removeBtn).performClick()
        // Checked before idling: the row is gone at once, and after idling the database entry is
        // gone while the list still holds just the kept row.
        assertEquals(listOf(kept.title), rows(list).map { text(it, R.id.sliding_panal_title) })
        idle()
        assertNull(read("Users/${FirebaseAuth.getInstance().currentUser!!.uid}/favPlaces/${removed.id}"))
        assertEquals(listOf(kept.title), rows(activity.findViewById(R.id.fav_places_list)).map { text(it, R.id.sliding_panal_title) })
        val screen = activity.findViewById<View>(R.id.fragment)
        // Both banners inside the fragment container must hold an ad view reading "Ad".
        for (banner in listOf(R.id.adView, R.id.adView2))
            assertEquals("Ad", (screen.findViewById<ViewGroup>(banner).getChildAt(0) as TextView).text)
    }

    @Test
    fun favouriteTapOpensMapOnPlace() {
        val (activity, saved) = favouritesOf(2)
        val place = saved.single()
        activity.findViewById<ViewGroup>(R.id.fav_places_list).getChildAt(0).findViewById<View>(R.id.itemMainLayout).performClick()
        awaitPlaces(activity)
        val home = home(activity)
        // The tap is expected to reopen home with the favourite passed as the
        // "FAV_PLACE_HOME_MODEL" argument, centred on its marker at zoom 17 with the info window
        // showing its title.
        assertTrue(home.arguments!!.containsKey("FAV_PLACE_HOME_MODEL"))
        assertEquals(place.marker!!.position, home.mMap!!.cameraPosition.target)
        assertEquals(17f, home.mMap!!.cameraPosition.zoom)
        assertEquals(place.title, text(home.binding!!.mapView, R.id.place_window_name))

        // The favourites screen is gone, so a new favourite reaches only home.
        home.binding!!.homeSlidingPanalLayout.slidingPanalRecyclerView.getChildAt(0).findViewById<View>(R.id.fav_btn_new).performClick()
        idle()
    }

    @Test
    fun noFavouritesShowsNoItemsText() {
        signUp()
        // A freshly signed-up user with no server or device location has no favourites, so the
        // empty text shows and the list is hidden.
        val activity = launch(TestMainActivty::class.java)
        activity.findViewById<View>(R.id.favourite_places).performClick()
        idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.noItemsFountText).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.fav_places_list).visibility)
    }

    @Test
    fun profileShowsCountsBadgesAndPoints() {
        val user = signUp()
        user.updateProfile(UserProfileChangeRequest.Builder().setDisplayName("Ana Lee").build())
        // Two check-ins and three badges are expected to show as "2" and "3"; 12345 points show as
        // "12.3k" and, in the header, as "12.3k Pts".
        write("Users/${user.uid}/checkedInPlaces", mapOf("p1" to mapOf("title" to "A"), "p2" to mapOf("title" to "B")))
        write("Users/${user.uid}/badges", mapOf(
            "b1" to mapOf("name" to "First cafe", "badgeType" to 2),
            "b2" to mapOf("name" to "Out going", "badgeType" to 4),
            "b3" to mapOf("name" to "Mystery", "badgeType" to 99)
        ))
        write("Users/${user.uid}/points", 12345)
        val activity = launch(ProfileActivity::class.java)
        idle()
        val screen = activity.window.decorView
        assertEquals(listOf("Ana Lee", "2", "3", "12.3k", "12.3k Pts"), listOf(R.id.profile_user_name_txt,
            R.id.check_in_count, R.id.badges_count, R.id.point_count, R.id.header_point_count).map { text(screen, it) })
        // Rows are expected in reverse key order, b3 down to b1, with each badgeType mapped to its
        // icon: 99 to ic_polygon, 4 to ic_out_going, 2 to ic_first_cafe.
        assertEquals(
            listOf("Mystery" to R.drawable.ic_polygon, "Out going" to R.drawable.ic_out_going, "First cafe" to R.drawable.ic_first_cafe),
            rows(activity.findViewById(R.id.badges_recycler_view)).map {
                text(it, R.id.badgeName) to shadowOf(it.findViewById<ImageView>(R.id.badge_img).drawable).createdFromResId
            }
        )
        // The back button finishes the activity.
        activity.findViewById<View>(R.id.back_btn).performClick()
        assertTrue(activity.isFinishing)

        // Left before its data arrives, the screen shows nothing late.
        Robolectric.buildActivity(ProfileActivity::class.java).create().start().resume().pause().stop().destroy()
        idle()
    }
}
