/*
 * Loads Pangle (穿山甲) ads for AdManagerFactory: express banners, full-screen videos as
 * interstitials, and feed ads. initSdk starts the SDK; the ads load for the activity updateActivity
 * gives, and without one a load fails.
 */
package com.midevex

import android.app.Activity
import android.content.Context
import android.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import java.lang.ref.WeakReference
import xa.AdConfigItem

/**
 * A single shared instance holds the one activity that all three loads use. Each load builds its
 * TTAdNative from that activity anew, so an activity set by updateActivity applies from the next
 * load on.
 */
object AdSdkHelper : AdLoader {
    /** How long a loaded ad may wait to be shown. */
    private const val VALID_MILLIS = 30 * 60 * 1000L

    /**
     * The activity is held weakly, so the helper does not keep a finished activity alive. Once it
     * is collected, get() returns null and every load fails with code -1.
     */
    private var activity = WeakReference<Activity>(null)

    /** Started from an activity, the ads load for it. */
    fun initSdk(context: Context, appId: String) {
        (context as? Activity)?.let { updateActivity(it) }
        // The SDK is set up with the app id before start is called. The outcome of start is only
        // logged, so a failed start does not stop later loads from being tried.
        TTAdSdk.init(context, TTAdConfig.Builder().appId(appId).build())
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() { Log.i("AdEvent", "Pangle SDK started") }
            override fun fail(code: Int, msg: String?) { Log.e("AdEvent", "Pangle SDK failed to start: $code $msg") }
        })
    }

    /** The activity the ads load for. */
    fun updateActivity(activity: Activity) {
        this.activity = WeakReference(activity)
    }

    /**
     * Returns null when no activity has been set or the activity has been collected. The three
     * loads turn that null into onError(-1, ...) before the SDK is asked for anything.
     */
    private fun adNative(): TTAdNative? = activity.get()?.let { TTAdSdk.getAdManager().createAdNative(it) }

    /**
     * Only the position's codeId goes into the slot; no size or ad count is set here.
     */
    private fun slot(item: AdConfigItem) = AdSlot.Builder().setCodeId(item.codeId).build()

    /**
     * The expiry is an absolute time. An ad loaded at t ms is passed with t + 1,800,000, which is
     * 30 minutes later.
     */
    private fun expiry() = System.currentTimeMillis() + VALID_MILLIS

    override fun loadBanner(item: AdConfigItem, onError: (Int, String) -> Unit, onSuccess: (Any?, Long) -> Unit, listener: AdEventListener?) {
        // onError returns Unit, so `return onError(...)` reports the failure and leaves the method
        // in one step. The SDK is never called without an activity.
        val native = adNative() ?: return onError(-1, "没有可用的Activity")
        native.loadBannerExpressAd(slot(item), object : TTAdNative.NativeExpressAdListener {
            // A null message from the SDK reaches the caller as an empty string, so onError's
            // String stays non-null.
            override fun onError(code: Int, message: String?) = onError(code, message.orEmpty())
            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                // Only the first express ad in the list is passed on. A null or empty list becomes
                // onError(-1, "no ad"), because onSuccess's Unit result is non-null and only a
                // missing ad reaches the elvis.
                ads?.firstOrNull()?.let { onSuccess(it, expiry()) } ?: onError(-1, "no ad")
            }
        })
    }

    override fun loadInterstitial(item: AdConfigItem, onError: (Int, String) -> Unit, onSuccess: (Any?, Long) -> Unit, listener: AdEventListener?) {
        val native = adNative() ?: return onError(-1, "没有可用的Activity")
        native.loadFullScreenVideoAd(slot(item), object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String?) = onError(code, message.orEmpty())
            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                // The full-screen video ad itself is what onSuccess receives as the interstitial.
                // A null ad is reported as no ad.
                ad?.let { onSuccess(it, expiry()) } ?: onError(-1, "no ad")
            }
        })
    }

    override fun loadFeed(item: AdConfigItem, onError: (Int, String) -> Unit, onSuccess: (Any?, Long) -> Unit, listener: AdEventListener?) {
        val native = adNative() ?: return onError(-1, "没有可用的Activity")
        native.loadFeedAd(slot(item), object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, message: String?) = onError(code, message.orEmpty())
            override fun onFeedAdLoad(ads: List<TTFeedAd>?) {
                // As with banners, any feed ads after the first are dropped.
                ads?.firstOrNull()?.let { onSuccess(it, expiry()) } ?: onError(-1, "no ad")
            }
        })
    }
}
