/*
 * Loads banners from three platforms in one call through AdManagerFactory, inside a running
 * activity. The platforms' ads and prices come from the local test server, and the SDK settings
 * come through the application's method channel. The test first initialises the SDKs and waits for
 * their callback, then hands the activity to the initializer and to the helper. Only after that
 * does it start the load, which returns a future with one result per item in the order given. It
 * then shows the first banner, attaches its view, and expects exactly one exposure for that item.
 */
package com.midevex

import android.view.ViewGroup
import com.jaldetec.MyApplication
import com.jaldetec.ServerTest
import com.jaldetec.ui.setting.AboutActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import xa.AdConfigItem

/** The multi-SDK loader on the GDT and Pangle stand-ins, whose ads and prices the server stand-in gives, with the settings the Dart side hands it. */
@RunWith(RobolectricTestRunner::class)
class AdManagerFactoryTest : ServerTest() {

    @Test
    fun bannersOfTwoPlatformsLoadInOneCallAtTheirPricesAndTheShownOneIsExposed() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        var started = false
        // The callback flips started, and the test waits for it before touching any ad.
        AdManagerFactory.initializeSdks(app, MyApplication.instance.getMethodChannel()) { started = true }
        waitFor { started }
        AdSdkInitializer.initialize(activity)
        AdSdkHelper.updateActivity(activity)

        val items = listOf(
            AdConfigItem("优量汇", "b1", "gdt-banner-1", index = 0),
            AdConfigItem("穿山甲", "b2", "csj-banner-1", index = 1),
            AdConfigItem("亿帆", "b3", "yf-banner-1", index = 2),
        )
        // Returns a future, so completion is polled through isDone and the results are read with
        // get().
        val loads = AdManagerFactory.loadBannerAds(items, null)
        waitFor { loads.isDone }
        val results = loads.get()
        // The first two platforms load at 1500 and 1200; the third has no loader, so it fails with
        // price 0 and an unknown-platform message.
        assertEquals(listOf(true to 1500, true to 1200, false to 0), results.map { it.success to it.price })
        assertEquals("未知广告平台", results[2].errorMessage)

        val exposed = mutableListOf<AdConfigItem>()
        AdManagerFactory.showAd(activity, results[0].ad, items[0], object : AdEventListener {
            override fun onAdExposure(item: AdConfigItem) { exposed += item }
        })
        // Exposure is expected only after the banner's view is added to the activity's content.
        activity.findViewById<ViewGroup>(android.R.id.content).addView((results[0].ad as BannerAdHolder).view)
        waitFor { exposed.isNotEmpty() }
        assertEquals(listOf(items[0]), exposed)
    }
}
