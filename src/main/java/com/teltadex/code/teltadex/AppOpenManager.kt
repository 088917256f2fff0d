/*
 * Keeps at most one preloaded app open ad and shows it over the activity the process most recently
 * created, started or resumed. Registering itself for activity lifecycle callbacks at construction
 * lets those callbacks keep currentActivity up to date, and showAdIfAvailable passes it to show.
 * fetchAd loads an ad unless a fresh one is held, and stores the ad together with its load time.
 * isAdAvailable treats that ad as usable for four hours. Dismissing a shown ad clears it and
 * starts the next fetch, so loading and showing repeat as a cycle.
 */
package com.teltadex.code.teltadex

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd

import java.util.Date

class AppOpenManager(private val myApplication: MyApplication) : Application.ActivityLifecycleCallbacks {

    /**
     * The single held ad. It is null before the first load completes and again after a shown ad is
     * dismissed.
     */
    private var appOpenAd: AppOpenAd? = null
    /**
     * The last activity reported as created, started or resumed. Any destroy callback sets it back
     * to null.
     */
    private var currentActivity: Activity? = null
    /**
     * Epoch milliseconds of the last successful load, 0 until then. isAdAvailable also needs a
     * non-null ad, so the initial 0 never makes an ad count as available.
     */
    private var loadTime: Long = 0

    companion object {
        private const val TAG = "AppOpenManager"
        private const val AD_UNIT_ID = "ca-app-pub-3940256099942544/3419835294"
    }


    /**
     * Callbacks only arrive for lifecycle events that happen after this registration.
     */
    init {
        myApplication.registerActivityLifecycleCallbacks(this)
    }


    /**
     * The early return means a second call while a fresh ad is held does not replace that ad.
     */
    fun fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return
        }

        val adRequest = AdManagerAdRequest.Builder().build()
        AppOpenAd.load(
                myApplication,
                "ca-app-pub-0000000000000000/0000000000",
                adRequest,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        this@AppOpenManager.appOpenAd = ad
                        // Wall-clock milliseconds at load time, read by the age check.
                        loadTime = Date().getTime()
                    }

                    // A failed load leaves appOpenAd and loadTime unchanged. Nothing retries here,
                    // so the next fetchAd call is the next attempt.
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.e(TAG, "onAdFailedToLoad: " + loadAdError.getMessage())
                    }
                }
        )

    }

    fun isAdAvailable(): Boolean {
        // An ad is available while one is held and it was loaded less than 4 hours ago.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    /** True while the held ad was loaded less than numHours ago. */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Int): Boolean {
        // Example: an ad loaded 3h59m ago gives 14,340,000 ms, which is below 4 × 3,600,000 =
        // 14,400,000, so the result is true. At exactly four hours the values are equal and the
        // result is false.
        val dateDifference: Long = Date().getTime() - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    /**
     * This does nothing when no ad is held or the held ad is four hours old or more. A stale ad is
     * not refetched here.
     */
    fun showAdIfAvailable() {
        if (!isAdAvailable()) {
            return
        }

        val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null
                        // appOpenAd was just set to null, so fetchAd's availability check passes
                        // and a new load starts.
                        fetchAd()
                    }

                    // On a show failure the ad stays held, so a later call within four hours of
                    // loading may try it again.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // Called when fullscreen content failed to show.
                        Log.e(TAG, "onAdFailedToShowFullScreenContent: " + adError.getMessage())
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                    }
                }
        // The callback is attached before show so that dismissal and failure events are delivered
        // to it.
        appOpenAd?.setFullScreenContentCallback(fullScreenContentCallback)
        appOpenAd?.show(currentActivity!!)
    }



    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {

    }

    /**
     * This clears the tracked activity when any activity is destroyed, not only the one being
     * tracked.
     */
    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    /**
     * Starting or resuming an activity overwrites the tracked one, so the most recent foreground
     * activity wins.
     */
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {

    }

}
