/*
 * Reads the price the Pangle SDK reports for a loaded ad.
 */
package com.jaldetec.flutter_ads.adapters

import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

object UnionAdHelper {
    /**
     * The ad's price in yuan: the eCPM its mediation manager shows, in cents, as the Tencent banner
     * listener converts GDT's; 0 for an ad that reports none.
     */
    fun getECPM(ad: Any): Double {
        val manager = when (ad) {
            is TTNativeExpressAd -> ad.mediationManager
            is TTFullScreenVideoAd -> ad.mediationManager
            is TTRewardVideoAd -> ad.mediationManager
            is CSJSplashAd -> ad.mediationManager
            else -> null
        }
        return (manager?.showEcpm?.ecpm?.toDoubleOrNull() ?: 0.0) / 100.0
    }
}
