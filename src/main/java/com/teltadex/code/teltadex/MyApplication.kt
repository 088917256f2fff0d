package com.teltadex.code.teltadex

import android.app.Application
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp

/**
 * Starts the Firebase and Facebook SDKs and the app-open ad manager when the process starts.
 */
class MyApplication : Application() {

    /**
     * Held in a field so the ad manager lives as long as the application object.
     */
    var appOpenManager: AppOpenManager? = null

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        FacebookSdk.sdkInitialize(this)
        appOpenManager = AppOpenManager(this)
    }
}
