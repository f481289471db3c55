package com.jaldetec.util.view

import android.app.Activity
import android.view.ViewGroup
import com.jaldetec.ui.main.MySplashADListener
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener

/** Loads the app's ads through the GDT SDK. */
object AdManager {

    private const val FETCH_DELAY = 3000

    /**
     * Fetches a full-screen splash ad for the position; the listener hears it load and, when it
     * is a MySplashADListener, shows it in the container.
     */
    fun loadSplashAd(activity: Activity, posId: String, container: ViewGroup, listener: SplashADListener) {
        val splashAD = SplashAD(activity, posId, listener, FETCH_DELAY)
        (listener as? MySplashADListener)?.setSplashAD(splashAD)
        splashAD.fetchFullScreenAdOnly()
    }
}
