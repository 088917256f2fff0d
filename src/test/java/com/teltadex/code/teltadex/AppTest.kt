package com.teltadex.code.teltadex

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.squareup.picasso.PicassoProvider
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Base of the app's tests: installs the content provider that the manifest names (Robolectric
 * leaves that to the test), and drives the main looper and the screens as a user would.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    @Before
    fun installProviders() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    fun idle(millis: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    fun signUp(email: String = "ana@example.com", password: String = "password1"): FirebaseUser {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password)
        idle()
        return FirebaseAuth.getInstance().currentUser!!
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    fun nextStarted(from: Activity): Intent? = shadowOf(from).nextStartedActivity
}
