/*
 * Checks how home finds, caches, filters and shows places around the device. openHome places the
 * device at 51.5007, -0.1246, and the Places server is expected to return the eight names of
 * nearestFirst in that order. The view model caches a result in SharedPreferences under a
 * "lat,lng" key, reuses it for a revisit or a move within 25 metres, and skips the cache for
 * filtered or empty results. Other tests cover the error state, the cafes chip, the worker's
 * notification, the maps intents and rebinding a card.
 */
package com.teltadex.code.teltadex.home

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.gms.maps.model.LatLng
import com.teltadex.code.teltadex.AppTest
import com.teltadex.code.teltadex.NotificationWorker
import com.teltadex.code.teltadex.R
import com.teltadex.code.teltadex.home.View.HomeFragment
import com.teltadex.code.teltadex.home.View.TestMainActivty
import com.teltadex.code.teltadex.home.View.ui.main.MainViewModel
import com.teltadex.code.teltadex.home.model.Item
import com.teltadex.code.teltadex.home.slidingPanal.models.PlaceItem
import com.teltadex.code.teltadex.home.slidingPanal.models.PlaceItem.placeTypes
import com.teltadex.code.teltadex.utils.SharedPreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class NearbyPlacesTest : AppTest() {

    private val nearestFirst = listOf(
        "Bridge Street Coffee", "Parliament Square Kitchen", "Riverside Bistro", "The Abbey Teahouse",
        "Whitehall Espresso Bar", "Horse Guards Cafe", "Lambeth Bridge Grill", "Victoria Street Noodle House"
    )
    /**
     * The subset of nearestFirst the cafes chip is expected to keep, in the same relative order.
     */
    private val cafes = listOf("Bridge Street Coffee", "The Abbey Teahouse", "Whitehall Espresso Bar", "Horse Guards Cafe")
    private val error = "Something went wrong, please try again later"

    /**
     * Only the child views the list has attached; the tests expect all eight cards among them.
     */
    private fun rows(home: HomeFragment): List<View> =
        home.binding!!.homeSlidingPanalLayout.slidingPanalRecyclerView.let { list -> (0 until list.childCount).map(list::getChildAt) }

    private fun titles(home: HomeFragment) = rows(home).map { it.findViewById<TextView>(R.id.sliding_panal_title).text.toString() }

    private fun header(home: HomeFragment) = home.binding!!.homeSlidingPanalLayout.slidingExploreText.text.toString()

    private fun relaunch() = launch(TestMainActivty::class.java).also { awaitPlaces(it) }

    /**
     * Reads the object stored under the given "lat,lng" key; tests expect null where nothing was
     * cached.
     */
    private fun cached(at: String) = SharedPreferencesManager.getInstance(RuntimeEnvironment.getApplication())!!.getObject(at, Any::class.java)

    @Test
    fun placesAroundTheDeviceAreMarkedAndListedNearestFirst() {
        val home = home(openHome())
        assertEquals(nearestFirst, titles(home))
        assertEquals("8 places around you", header(home))
        assertEquals("Bridge Street Coffee : 14 Bridge Street, London", home.placeItems.first().marker!!.title)
        // Each marker's title joins the place's title and description with " : ".
        assertEquals(home.placeItems.map { "${it.title} : ${it.des}" }, home.placeItems.map { it.marker!!.title })
    }

    @Test
    fun aSecondVisitToTheSameSpotShowsTheCachedListWithoutTheServer() {
        openHome()
        // With the server down, the relaunch at the same spot can only list places from the cache.
        server!!.stop()
        assertEquals(nearestFirst, titles(home(relaunch())))
    }

    @Test
    fun aMoveWithin25MetresReusesTheListAndAFurtherMoveAsksTheServer() {
        val activity = openHome()
        val viewModel = home(activity).viewModel!!
        server!!.stop()
        // 51.50091 is 0.00021° north of the device, about 23 m, so the cached list is reused and
        // no error toast appears; 51.50094 is 0.00024°, about 27 m, so the stopped server is asked
        // and the error toast follows.
        viewModel.startGetPlacesService(LatLng(51.50091, -0.1246))
        awaitPlaces(activity)
        assertNull(ShadowToast.getTextOfLatestToast())
        assertEquals(nearestFirst, titles(home(activity)))
        viewModel.startGetPlacesService(LatLng(51.50094, -0.1246))
        awaitPlaces(activity)
        assertEquals(error, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun noPlacesAroundOrNoServerShowsTheErrorAndStopsTheRipple() {
        signUp()
        startServer()
        placeDevice(51.6, -0.1246)
        // Visit 1 puts the device at 51.6, where the server finds nothing; visit 2 stops the
        // server and moves the device back, with nothing cached there in this test. Both must
        // toast the error, show the empty header and leave no animation on the map view.
        for (visit in 1..2) {
            ShadowToast.reset()
            val home = home(relaunch())
            assertEquals(error, ShadowToast.getTextOfLatestToast())
            assertEquals("No places found around you", header(home))
            assertNull(home.binding!!.mapView.animation)
            server!!.stop()
            placeDevice()
        }
    }

    @Test
    fun theCafesChipListsOnlyCafes() {
        val activity = openHome()
        val chips = home(activity).binding!!.categoriesRecyclerView
        val chip = (0 until chips.childCount).map(chips::getChildAt)
            .single { it.findViewById<TextView>(R.id.filter_button).text == "Cafes" }
        val label = chip.findViewById<View>(R.id.filter_button)
        // Sends a real down then up at the label's centre, in the chip's coordinates, instead of
        // performClick, so the chip's touch handling runs.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            chip.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, label.left + label.width / 2f, label.height / 2f, 0))
        awaitPlaces(activity)
        assertEquals(cafes, titles(home(activity)))
    }

    @Test
    fun foundPlacesNotificationOpensHomeAndNoInputPostsNothing() {
        val app = RuntimeEnvironment.getApplication()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The worker is enqueued before any search and posts nothing; the notification appears
        // once openHome has found the eight places, and its tap intent opens TestMainActivty.
        WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.Builder(NotificationWorker::class.java).build())
        assertEquals(0, notifications.size())
        openHome()
        val notification = notifications.allNotifications.single()
        assertEquals("8 places found around you ✨", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(TestMainActivty::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun aCardsMapsButtonsOpenTheNearestPlaceInMaps() {
        val activity = openHome()
        val row = rows(home(activity)).first()
        row.findViewById<View>(R.id.openGoogleMapsBtn).performClick()
        val open = nextStarted(activity)!!
        row.findViewById<View>(R.id.navigateToBtn).performClick()
        val navigate = nextStarted(activity)!!
        // The first card's place is opened with q= and routed to with daddr=.
        assertEquals(listOf(Intent.ACTION_VIEW, "http://maps.google.com/maps?q=51.5011,-0.124"), listOf(open.action, open.dataString))
        assertEquals(listOf(Intent.ACTION_VIEW, "http://maps.google.com/maps?daddr=51.5011,-0.124"), listOf(navigate.action, navigate.dataString))
    }

    @Test
    fun aFavouritesMapsButtonsOpenThePlaceInMaps() {
        val activity = openHome()
        rows(home(activity)).first().findViewById<View>(R.id.fav_btn_new).performClick()
        activity.findViewById<View>(R.id.favourite_places).performClick()
        idle()
        val row = activity.findViewById<ViewGroup>(R.id.fav_places_list).getChildAt(0)
        row.findViewById<View>(R.id.openGoogleMapsBtn).performClick()
        val open = nextStarted(activity)!!
        row.findViewById<View>(R.id.navigateToBtn).performClick()
        val navigate = nextStarted(activity)!!
        // The favourites card adds iwloc=A&hl=es to the open link; the navigate link matches the
        // home card's.
        assertEquals(listOf(Intent.ACTION_VIEW, "http://maps.google.com/maps?q=51.5011,-0.124&iwloc=A&hl=es"), listOf(open.action, open.dataString))
        assertEquals(listOf(Intent.ACTION_VIEW, "http://maps.google.com/maps?daddr=51.5011,-0.124"), listOf(navigate.action, navigate.dataString))
    }

    @Test
    fun aRecycledCardShowsOnlyItsOwnPlace() {
        val activity = openHome()
        val home = home(activity)
        val rated = home.placeItems.first()
        // The bare place has no types, an empty imageRef and a null rating and last argument; once
        // it replaces the rated place, tapping the card or either maps button must start nothing,
        // and switching back must show the rating bar and openNow again.
        val bare = PlaceItem(null, "Market Stall", "Borough Market, London", listOf(), "", null, "stall", null)
        home.slidingPanalAdapter!!.updateData(arrayListOf(rated))
        home.slidingPanalAdapter!!.updateData(arrayListOf(bare))
        val card = rows(home).single()
        for (view in listOf(card, card.findViewById(R.id.openGoogleMapsBtn), card.findViewById<View>(R.id.navigateToBtn))) view.performClick()
        assertNull(nextStarted(activity))
        home.slidingPanalAdapter!!.updateData(arrayListOf(rated))
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(R.id.rating_bar, R.id.openNow).map { rows(home).single().findViewById<View>(it).visibility })
    }

    @Test
    fun resultsOfAChosenCategoryOrEmptyAreNeverCached() {
        val activity = openHome()
        val viewModel = home(activity).viewModel!!
        // The unfiltered first search is cached at the device's spot; a Cafes search at 51.501
        // returns the four cafes, in any order, yet is not cached, and the empty result at 51.6 is
        // not cached either.
        assertNotNull(cached("51.5007,-0.1246"))
        viewModel.selectedFilterItem = Item("Cafes", R.drawable.ic_coffee, R.color.cafe_color, true, "cafe")
        viewModel.startGetPlacesService(LatLng(51.501, -0.1246))
        awaitPlaces(activity)
        assertEquals(cafes.sorted(), viewModel.placesList!!.map { it.name!! }.sorted())
        assertNull(cached("51.501,-0.1246"))
        viewModel.selectedFilterItem = null
        viewModel.startGetPlacesService(LatLng(51.6, -0.1246))
        awaitPlaces(activity)
        assertNull(cached("51.6,-0.1246"))
    }

    @Test
    fun placeTypesMapToTheirCategories() {
        val viewModel = MainViewModel()
        // Expected mapping: cafe and restaurant keep their own category, food and clothing_store
        // map to shopping, park maps to parks, and bar and null fall back to POI.
        val types = listOf("cafe", "restaurant", "food", "clothing_store", "park", "bar", null).map(viewModel::getPlaceType)
        assertEquals(
            listOf(placeTypes.cafe, placeTypes.restaurant, placeTypes.shopping, placeTypes.shopping, placeTypes.parks, placeTypes.POI, placeTypes.POI),
            types
        )
    }
}
