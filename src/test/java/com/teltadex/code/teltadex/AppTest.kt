package com.teltadex.code.teltadex

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.squareup.picasso.PicassoProvider
import com.teltadex.code.teltadex.home.View.HomeFragment
import com.teltadex.code.teltadex.home.View.TestMainActivty
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import places.PlacesServer
import java.time.Duration

/**
 * Base of the app's tests: installs the content provider that the manifest names (Robolectric
 * leaves that to the test), and drives the main looper and the screens as a user would.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    /**
     * Runs before every test, so any screen that loads images through Picasso finds it already set
     * up.
     */
    @Before
    fun installProviders() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    var server: PlacesServer? = null

    @After
    fun stopServer() {
        // Only startServer sets server, so a test that never starts one has nothing to stop here.
        server?.stop()
    }

    /**
     * Advances the paused main looper by millis and runs whatever falls due. Firebase callbacks,
     * toasts and dialogs posted to the main thread only land after this.
     */
    fun idle(millis: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    fun signUp(email: String = "ana@example.com", password: String = "password1"): FirebaseUser {
        // The create task completes on the main looper; without idle() currentUser is still null
        // and the !! throws.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password)
        idle()
        return FirebaseAuth.getInstance().currentUser!!
    }

    /** The value stored at path in the database, read once. */
    fun read(path: String): Any? {
        // Stays null if the read is cancelled or returns nothing, the same as for an absent path.
        var value: Any? = null
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { value = snapshot.value }
            override fun onCancelled(error: DatabaseError) {}
        })
        idle()
        return value
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    fun nextStarted(from: Activity): Intent? = shadowOf(from).nextStartedActivity

    /** Starts the Places server and points the app at it. */
    fun startServer(): PlacesServer =
        PlacesServer.start(0).also { server = it; System.setProperty("places.url", it.baseUrl) }

    /** Allows location and sets the device's last location, as on a device. */
    fun placeDevice(latitude: Double = 51.5007, longitude: Double = -0.1246) {
        val app = RuntimeEnvironment.getApplication()
        // Permission is granted first so the app's location check passes before it reads the last
        // location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val location = Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
    }

    /**
     * A relaunch or a return to the map can leave older HomeFragment instances; the last one still
     * added is the live screen.
     */
    fun home(activity: TestMainActivty): HomeFragment =
        activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().last { it.isAdded }

    /** Waits for the places lookup that runs on OkHttp's threads, then lets the markers drop. */
    fun awaitPlaces(activity: TestMainActivty) {
        // runningService is cleared from OkHttp threads, which the looper clock does not drive, so
        // the real sleep gives them time. The loop body always runs once.
        do {
            idle(100)
            Thread.sleep(20)
        } while (home(activity).viewModel?.runningService == true)
        // A long idle lets the marker drop animations finish.
        idle(5000)
    }

    /** A signed-in user on home, with the places around the device shown. */
    fun openHome(): TestMainActivty {
        // A second call in one test keeps the same user and server, so data saved earlier is seen
        // again.
        if (FirebaseAuth.getInstance().currentUser == null) signUp()
        if (server == null) startServer()
        placeDevice()
        return launch(TestMainActivty::class.java).also { awaitPlaces(it) }
    }
}
