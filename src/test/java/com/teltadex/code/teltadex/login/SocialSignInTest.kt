/*
 * Robolectric tests that tap the welcome screen's Google and Facebook buttons, check the request
 * each tap starts for result, then feed a chosen result back to LoginWelcomeView. signInWith does
 * that round trip and calls idle() before the caller checks FirebaseAuth's current user and the
 * next started activity. Failure paths check the toast, the loading view and that no user is
 * signed in.
 */
package com.teltadex.code.teltadex.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.firebase.auth.FirebaseAuth
import com.teltadex.code.teltadex.AppTest
import com.teltadex.code.teltadex.R
import com.teltadex.code.teltadex.home.View.TestMainActivty
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Google and Facebook sign-in from the welcome screen's buttons. */
class SocialSignInTest : AppTest() {

    /** Taps the button, checks the sign-in screen it asks for, and hands that screen's result back. */
    private fun signInWith(welcome: LoginWelcomeView, button: Int, action: String, requestCode: Int, resultCode: Int, result: Intent) {
        welcome.findViewById<View>(button).performClick()
        // If the tap started nothing for result, started is null and reading its intent throws,
        // failing the test.
        val started = shadowOf(welcome).nextStartedActivityForResult
        assertEquals(action, started.intent.action)
        assertEquals(requestCode, started.requestCode)
        // receiveResult matches the started intent to its request and calls the welcome screen's
        // onActivityResult with that request code, resultCode and result.
        shadowOf(welcome).receiveResult(started.intent, resultCode, result)
        idle()
    }

    @Test
    fun googleSignInOpensHome() {
        val welcome = launch(LoginWelcomeView::class.java)
        signInWith(welcome, R.id.login_button_google, GoogleSignInClient.ACTION_SIGN_IN, LoginPresenter.RC_SIGN_IN, Activity.RESULT_OK,
            Intent().putExtra(GoogleSignInClient.EXTRA_ID_TOKEN, "token"))
        assertNotNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(TestMainActivty::class.java.name, nextStarted(welcome)?.component?.className)
    }

    @Test
    fun googleSignInFailedOrWithoutNetwork() {
        val welcome = launch(LoginWelcomeView::class.java)
        val loading = welcome.findViewById<View>(R.id.loading_welcome)
        welcome.findViewById<View>(R.id.login_button_google).performClick()
        // Loading shows as soon as the button is tapped, before any result comes back.
        assertEquals(View.VISIBLE, loading.visibility)
        val started = shadowOf(welcome).nextStartedActivityForResult
        // An OK result without an id token extra still counts as failure: toast, loading hidden
        // again, no user.
        shadowOf(welcome).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        idle()
        assertEquals("Google Account Login failed, Please try again", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, loading.visibility)
        assertNull(FirebaseAuth.getInstance().currentUser)

        val app = RuntimeEnvironment.getApplication()
        // With no active network the tap gives only the offline toast; the earlier request was
        // already read, so a null here means this tap started nothing.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        welcome.findViewById<View>(R.id.login_button_google).performClick()
        assertEquals("Not Connected to the Internet", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(welcome).nextStartedActivityForResult)
        assertEquals(View.GONE, loading.visibility)
    }

    @Test
    fun facebookLoginSignsInUnlessCancelled() {
        val welcome = launch(LoginWelcomeView::class.java)
        // A cancelled result signs no one in, and a later OK result with an access token on the
        // same screen still signs in.
        signInWith(welcome, R.id.login_button_facebook, LoginManager.ACTION_LOGIN, LoginManager.REQUEST_CODE, Activity.RESULT_CANCELED, Intent())
        assertNull(FirebaseAuth.getInstance().currentUser)

        signInWith(welcome, R.id.login_button_facebook, LoginManager.ACTION_LOGIN, LoginManager.REQUEST_CODE, Activity.RESULT_OK,
            Intent().putExtra(LoginManager.EXTRA_ACCESS_TOKEN, "token"))
        assertNotNull(FirebaseAuth.getInstance().currentUser)
    }
}
