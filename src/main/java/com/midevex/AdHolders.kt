/*
 * The loaded GDT ads as AdManagerFactory shows them: a banner, an interstitial and a feed ad, each
 * with the price the SDK reports. A banner and an interstitial take the listener that hears them
 * once shown.
 */
package com.midevex

import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError

/** A loaded GDT banner; its SDK callbacks go to the listener bound last. */
class BannerAdHolder internal constructor() : UnifiedBannerADListener {
    var view: UnifiedBannerView? = null
        internal set
    private var listener: UnifiedBannerADListener? = null

    val ecpm: Int get() = view?.ecpm ?: 0

    fun bannerView() = view

    fun bindListener(listener: UnifiedBannerADListener) {
        this.listener = listener
    }

    fun destroy() {
        view?.destroy()
        view = null
    }

    override fun onNoAD(error: AdError?) { listener?.onNoAD(error) }
    override fun onADReceive() { listener?.onADReceive() }
    override fun onADExposure() { listener?.onADExposure() }
    override fun onADClosed() { listener?.onADClosed() }
    override fun onADClicked() { listener?.onADClicked() }
    override fun onADLeftApplication() { listener?.onADLeftApplication() }
}

/** A loaded GDT interstitial. */
class GdtInterstitialAd internal constructor(private val ad: UnifiedInterstitialAD) {
    val ecpm: Int get() = ad.ecpm

    fun bindListener(listener: UnifiedInterstitialADListener) {
        ad.setListener(listener)
    }

    fun show() {
        ad.show()
    }
}

/** A loaded GDT feed ad; rendering it hands its view to the listener. */
class GdtFeedAd internal constructor(val view: NativeExpressADView) {
    val ecpm: Int get() = view.ecpm

    fun render() {
        view.render()
    }

}
