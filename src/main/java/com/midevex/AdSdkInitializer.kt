/*
 * Loads GDT (优量汇) ads for AdManagerFactory: banners, interstitials and feed ads, each into the
 * holder AdManagerFactory shows. The SDK's ads need the activity they show in, which initialize
 * gives; without one a load fails.
 */
package com.midevex

import android.app.Activity
import android.content.Context
import android.util.Log
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError
import java.lang.ref.WeakReference
import xa.AdConfigItem

object AdSdkInitializer : AdLoader {
    /** How long a loaded ad may wait to be shown. */
    private const val VALID_MILLIS = 30 * 60 * 1000L

    private var activity = WeakReference<Activity>(null)

    /** Started from an activity, the ads load and show in it. */
    fun initSdk(context: Context, appId: String) {
        Log.i("AdEvent", "GDT SDK appId: $appId")
        (context as? Activity)?.let { initialize(it) }
    }

    /** The activity the ads load and show in. */
    fun initialize(activity: Activity) {
        this.activity = WeakReference(activity)
    }

    private fun expiry() = System.currentTimeMillis() + VALID_MILLIS

    override fun loadBanner(item: AdConfigItem, onError: (Int, String) -> Unit, onSuccess: (Any?, Long) -> Unit, listener: AdEventListener?) {
        val act = activity.get() ?: return onError(-1, "没有可用的Activity")
        val holder = BannerAdHolder()
        holder.view = UnifiedBannerView(act, item.codeId, object : UnifiedBannerADListener by holder {
            override fun onADReceive() = onSuccess(holder, expiry())
            override fun onNoAD(error: AdError?) = onError(error?.errorCode ?: -1, error?.errorMsg.orEmpty())
        })
        holder.view!!.loadAD()
    }

    override fun loadInterstitial(item: AdConfigItem, onError: (Int, String) -> Unit, onSuccess: (Any?, Long) -> Unit, listener: AdEventListener?) {
        val act = activity.get() ?: return onError(-1, "没有可用的Activity")
        lateinit var ad: UnifiedInterstitialAD
        ad = UnifiedInterstitialAD(act, item.codeId, object : UnifiedInterstitialADListener {
            override fun onADReceive() = onSuccess(GdtInterstitialAd(ad), expiry())
            override fun onNoAD(error: AdError?) = onError(error?.errorCode ?: -1, error?.errorMsg.orEmpty())
            override fun onVideoCached() {}
            override fun onADOpened() {}
            override fun onRenderSuccess() {}
            override fun onRenderFail() {}
            override fun onADClicked() {}
            override fun onADLeftApplication() {}
            override fun onADClosed() {}
            override fun onADExposure() {}
        })
        ad.loadAD()
    }

    /** A feed ad's view reaches the listener once rendered, with the position's index. */
    override fun loadFeed(item: AdConfigItem, onError: (Int, String) -> Unit, onSuccess: (Any?, Long) -> Unit, listener: AdEventListener?) {
        val act = activity.get() ?: return onError(-1, "没有可用的Activity")
        NativeExpressAD(act, item.codeId, object : NativeExpressAD.NativeExpressADListener {
            override fun onADLoaded(views: List<NativeExpressADView>) = onSuccess(GdtFeedAd(views.first()), expiry())
            override fun onNoAD(error: AdError?) = onError(error?.errorCode ?: -1, error?.errorMsg.orEmpty())
            override fun onRenderSuccess(view: NativeExpressADView) { listener?.onAdLoadSuccess(item, view, item.index) }
            override fun onRenderFail(view: NativeExpressADView) { listener?.onAdError(item) }
            override fun onADExposure(view: NativeExpressADView) { listener?.onAdExposure(item) }
            override fun onADClicked(view: NativeExpressADView) { listener?.onAdClicked(item) }
            override fun onADClosed(view: NativeExpressADView) { listener?.onAdClosed(item) }
            override fun onADLeftApplication(view: NativeExpressADView) {}
        }).loadAD(1)
    }
}
