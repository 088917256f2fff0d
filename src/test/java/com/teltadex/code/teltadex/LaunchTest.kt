/*
 * Drives the splash screen through its launch choices: where it sends a signed-out or a signed-in
 * user, when remote config stops it with a force-update dialog and which store link that dialog
 * opens, and when the app-open ad manager held by the application shows or drops its ad. Each test
 * builds a fresh SplashScreen through splash(), which idles the looper so fetched config and ad
 * loads settle before the assertions read the started intent or the latest dialog.
 */
package com.teltadex.code.teltadex

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.teltadex.code.teltadex.home.View.TestMainActivty
import com.teltadex.code.teltadex.login.LoginWelcomeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class LaunchTest : AppTest() {

    /**
     * Shared tail of both store links: the market one and the web page.
     */
    private val store = "details?id=com.teltadex.code.teltadex"

    private fun splash(): SplashScreen = launch(SplashScreen::class.java).also { idle() }

    /**
     * Null when no dialog fragment is tagged "ForceUpdateDialog", which the version test reads as
     * the splash going on.
     */
    private fun forceUpdateDialog(splash: SplashScreen): AlertDialog? =
        (splash.supportFragmentManager.findFragmentByTag("ForceUpdateDialog") as? DialogFragment)?.dialog as AlertDialog?

    /** Sets the console's values; the launch that fetches them applies them. */
    private fun serve(forced: String, version: String) {
        FirebaseRemoteConfig.getInstance().serverValues.putAll(mapOf("force_update_required" to forced, "app_store_version" to version))
    }

    /**
     * True only when the newest dialog is still showing and its content's first child is a
     * TextView reading "Ad".
     */
    private fun adShown(): Boolean = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.let { (it.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as? TextView)?.text == "Ad" } ?: false

    private fun ads(): AppOpenManager = (RuntimeEnvironment.getApplication() as MyApplication).appOpenManager!!

    @Test
    fun landsOnWelcomeThenOnHomeOnceSignedIn() {
        assertEquals(LoginWelcomeView::class.java.name, nextStarted(splash())?.component?.className)
        signUp()
        assertEquals(TestMainActivty::class.java.name, nextStarted(splash())?.component?.className)
    }

    @Test
    fun forceUpdateDialogStaysAndOpensStoreThenWebPage() {
        serve("true", "14")
        var splash = splash()
        var dialog = forceUpdateDialog(splash)!!
        // Back must neither dismiss the dialog nor let the splash move on.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        assertNull(nextStarted(splash))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(Uri.parse("market://$store"), nextStarted(splash)?.data)

        val web = Uri.parse("https://play.google.com/store/apps/$store")
        val app = RuntimeEnvironment.getApplication()
        // With activity checks on, Robolectric throws for intents nothing resolves, so only the
        // web Uri given a resolver below can open, and the dialog is expected to fall back to it.
        shadowOf(app).checkActivities(true)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, web),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        splash = splash()
        forceUpdateDialog(splash)!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(web, nextStarted(splash)?.data)
    }

    @Test
    fun forceUpdateStopsOnlyAboveVersion13() {
        // Version 13 is expected to go straight to welcome and 14 to stop with the dialog, so the
        // cut lies between them.
        serve("true", "13")
        val goesOn = splash()
        assertNull(forceUpdateDialog(goesOn))
        assertEquals(LoginWelcomeView::class.java.name, nextStarted(goesOn)?.component?.className)
        serve("true", "14")
        val stops = splash()
        assertTrue(forceUpdateDialog(stops)!!.isShowing)
        assertNull(nextStarted(stops))
    }

    @Test
    fun appOpenAdShowsOnNextResumeAndIsFetchedAgainAfterDismissal() {
        // The first launch only loads the ad and the second launch's resume shows it; after
        // dismissal a third launch shows a different dialog, so a new ad was fetched.
        splash()
        assertFalse(adShown())
        assertTrue(ads().isAdAvailable())
        splash()
        val first = ShadowDialog.getLatestDialog()
        assertTrue(adShown())
        first.dismiss()
        idle()
        splash()
        assertNotSame(first, ShadowDialog.getLatestDialog())
        assertTrue(adShown())
    }

    @Test
    fun appOpenAdOlderThanFourHoursIsNotShown() {
        splash()
        // Moves the private load time back by reflection: 239 minutes (14,340,000 ms) still counts
        // as available and 241 minutes does not, bracketing a 240-minute limit.
        val loadTime = AppOpenManager::class.java.getDeclaredField("loadTime").apply { isAccessible = true }
        val loaded = loadTime.getLong(ads())
        loadTime.setLong(ads(), loaded - (4 * 60 - 1) * 60_000L)
        assertTrue(ads().isAdAvailable())
        loadTime.setLong(ads(), loaded - (4 * 60 + 1) * 60_000L)
        assertFalse(ads().isAdAvailable())
        ads().showAdIfAvailable()
        assertFalse(adShown())
    }
}
