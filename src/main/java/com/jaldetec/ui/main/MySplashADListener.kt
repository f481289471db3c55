/*
 * Handles splash ad events for an activity: a loaded ad is shown full screen in the given
 * container, and a dismissed ad leads to the main screen and finishes the activity. The other
 * callbacks only log or do nothing.
 */
package com.jaldetec.ui.main

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import com.jaldetec.util.view.NavigationUtil

class MySplashADListener(private val activity: Activity, private val container: ViewGroup) :
    SplashADListener {
    private var splashAD: SplashAD? = null

    fun navigateToMain() {
        // Reuses the launching intent, marks it with the splash-launch extra and forwards its data
        // URI.
        val intent = activity.intent
        intent.putExtra("isSplashLanuch", true)
        NavigationUtil.MainActivity(activity.applicationContext, intent.data)
    }

    fun setSplashAD(item: SplashAD?) {
        splashAD = item
    }

    override fun onADDismissed() {
        navigateToMain()
        activity.finish()
    }

    override fun onNoAD(error: AdError?) {
        Log.i(
            "AD_DEMO",
            String.format(
                "LoadSplashADFail, eCode=%d, errorMsg=%s",
                error!!.errorCode, error.errorMsg
            )
        )
    }

    override fun onADPresent() {
        Log.i("AD_DEMO", "SplashADPresent")
    }

    override fun onADClicked() {
        Log.i("AD_DEMO", "SplashADClicked")
    }

    override fun onADTick(millisUntilFinished: Long) {
    }


    override fun onADExposure() {
    }

    override fun onADLoaded(expireTimestamp: Long) {
        Log.i("AD_DEMO", "SplashADLoaded")

        // setSplashAD must have supplied the ad before loading completes; with no ad, or one that
        // is no longer valid, nothing is shown.
        if (this.splashAD != null && this.splashAD!!.isValid()) {
            this.splashAD?.showFullScreenAd(this.container)
        }
    }
}
