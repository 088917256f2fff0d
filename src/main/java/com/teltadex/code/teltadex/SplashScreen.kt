/*
 * A launch screen that routes the user after checking a remote config force-update flag. onCreate
 * preloads the app open ad through the application's AppOpenManager. onResume tries to show that
 * ad, requests the messaging token, and 200 ms later fetches and activates remote config. When
 * that fetch finishes, checkForceUpdate either shows the update dialog or sends signed-in users to
 * home and everyone else to the login welcome screen. All of this runs in onResume, so each return
 * to this activity repeats it.
 */
package com.teltadex.code.teltadex

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.teltadex.code.teltadex.Dialogs.ForceUpdateDialogFragment
import com.teltadex.code.teltadex.navigation.NavigationManager

class SplashScreen : AppCompatActivity() {
    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, SplashScreen::class.java)
        }
    }


    private var myApplication: MyApplication? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)

        // This cast requires the manifest's Application class to be MyApplication, or it throws
        // ClassCastException.
        myApplication = application as MyApplication
        // Preload the app open ad.
        myApplication?.appOpenManager?.fetchAd()
    }

    override fun onResume() {
        super.onResume()
        // fetchAd's load is asynchronous, so an ad requested in onCreate may not be held yet. In
        // that case this call does nothing.
        myApplication?.appOpenManager?.showAdIfAvailable()

        initFirebaseMessaging()


        // checkForceUpdate() waits for fetchAndActivate(), so it reads this fetch's values, or the
        // defaults when the fetch fails.
        Handler().postDelayed({
            initRemoteConfig().addOnCompleteListener { checkForceUpdate() }
        }, 200)

    }

    private fun initFirebaseMessaging() {
        // The token is only logged, not stored or sent anywhere.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("FirebaseCrashlytics", "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }

            Log.d("Firebase Token", "FCM registration token received")
        }
    }

    private fun checkForceUpdate() {
        // Each getter returns the activated value, then the XML default, then the library's static
        // default (false for booleans, an empty string for strings).
        val isForcedUpdateRequired = FirebaseRemoteConfig.getInstance().getBoolean("force_update_required")
        val appVersionCode = FirebaseRemoteConfig.getInstance().getString("app_store_version")
        // parseInt runs only when the flag is true, and then needs an integer string or it throws
        // NumberFormatException. Example: a true flag with "14" shows the dialog, while "13" goes
        // on to checkState.
        if(isForcedUpdateRequired && Integer.parseInt(appVersionCode) > 13) {
            val forceUpdateDialogFragment = ForceUpdateDialogFragment()
            forceUpdateDialogFragment.show(supportFragmentManager, "ForceUpdateDialog")
        } else {
            checkState()
        }
    }

    private fun initRemoteConfig(): Task<Boolean> {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // A one-second minimum interval means nearly every resume fetches from the network instead
        // of reusing cached values.
        val remoteConfigSettings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(1).build()
        firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings)
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        return firebaseRemoteConfig.fetchAndActivate()
    }

    private fun checkState() {
        // A non-null currentUser is the signed-in session that FirebaseAuth keeps across launches.
        if (FirebaseAuth.getInstance().currentUser != null) {
            NavigationManager.getInstance().navigateToHome(this)
        } else {
            NavigationManager.getInstance().navigateToLoginWelcome(this)
        }
    }
}
