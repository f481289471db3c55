/*
 * Reports a shown splash ad's click, show and close events to the adapter's nullable event sender.
 * On close it also removes what loading set up, all keyed by adKey. That means the splash
 * container attached to the activity's window and the stored ad instance.
 */
package com.jaldetec.flutter_ads.adapters

import android.util.Log
import android.view.ViewGroup

import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.jaldetec.flutter_ads.models.UnifiedAdRequest

/**
 * 穿山甲开屏广告交互监听器
 */
internal class SplashAdInteractionListener(
    private val adapter: UnionAdAdapter,
    private val adKey: String,
    private val request: UnifiedAdRequest
) : CSJSplashAd.SplashAdListener {

    override fun onSplashAdClick(ad: CSJSplashAd) {
        Log.d("UnionAdAdapter", "穿山甲开屏广告点击")
        adapter.eventSender?.sendAdClicked(
            platform = adapter.getPlatformName(),
            adKey = adKey,
            adPosId = request.adPosId,
            extra = mapOf(
                "timestamp" to System.currentTimeMillis(),
                "adType" to request.adType
            )
        )
    }

    /**
     * closeType is passed through unchanged in extra, while the show event always sends 0 for it.
     */
    override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) {
        Log.d("UnionAdAdapter", "穿山甲开屏广告关闭, closeType=$closeType")
        adapter.eventSender?.sendAdClosed(
            platform = adapter.getPlatformName(),
            adKey = adKey,
            adPosId = request.adPosId,
            extra = mapOf(
                "timestamp" to System.currentTimeMillis(),
                "adType" to request.adType,
                "closeType" to closeType
            )
        )
        
        // 广告关闭时，从Window中移除开屏广告容器
        adapter.splashContainers[adKey]?.let { adContainer ->
            val currentActivity = adapter.activity
            // If the activity or its window is missing, or the decor view is not a ViewGroup, the
            // view is not removed. The map entry in splashContainers is still dropped.
            val rootView = currentActivity?.window?.decorView as? ViewGroup
            rootView?.removeView(adContainer)
            adapter.splashContainers.remove(adKey)
            Log.d("UnionAdAdapter", "已从Window移除穿山甲开屏广告容器: viewId=$adKey")
        }
        
        // 清理广告实例
        adapter.adInstances.remove(adKey)
    }

    override fun onSplashAdShow(ad: CSJSplashAd) {
        Log.d("UnionAdAdapter", "穿山甲开屏广告展示")
        adapter.eventSender?.sendAdShown(
            platform = adapter.getPlatformName(),
            adKey = adKey,
            adPosId = request.adPosId,
            extra = mapOf(
                "timestamp" to System.currentTimeMillis(),
                "adType" to request.adType,
                "closeType" to 0
            )
        )
    }


}
