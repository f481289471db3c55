/*
 * Adapts the GDT interstitial callbacks to the AdEventListener for one item. Only render failure,
 * click, close and exposure are forwarded; the other callbacks are empty.
 */
package com.midevex

import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError
import xa.AdConfigItem

/**
 * GDT 插屏广告事件监听器
 *
 * 封装优量汇 UnifiedInterstitialADListener 接口
 */
class GdtInterstitialListener(
    private val listener: AdEventListener?,
    private val item: AdConfigItem
) : UnifiedInterstitialADListener {
    override fun onADReceive() {}
    override fun onVideoCached() {}
    override fun onNoAD(p0: AdError?) {}
    override fun onADOpened() {}
    override fun onRenderSuccess() {}
    /**
     * A render failure is the only error from this adapter that reaches the listener, and it is
     * reported as onAdError.
     */
    override fun onRenderFail() {
        listener?.onAdError(item)
    }

    override fun onADClicked() {
        listener?.onAdClicked(item)
    }

    override fun onADLeftApplication() {}
    override fun onADClosed() {
        listener?.onAdClosed(item)
    }

    //曝光
    override fun onADExposure() {
        listener?.onAdExposure(item)
    }
}
