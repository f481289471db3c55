/*
 * Handles playback events of one loaded interstitial video ad. Every event is logged, and closing
 * the ad also removes its adId entry from the adapter's adInstances map, so a closed ad is no
 * longer held there.
 */
package com.jaldetec.flutter_ads.adapters

import android.util.Log

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/**
 * 插屏广告交互监听器
 */
internal class InterstitialFullScreenInteractionListener(
    private val adapter: UnionAdAdapter,
    private val adId: String
) : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    override fun onAdClose() {
        Log.d("UnionAdAdapter", "穿山甲插屏广告关闭")
        adapter.adInstances.remove(adId)
    }
    
    override fun onAdShow() {
        Log.d("UnionAdAdapter", "穿山甲插屏广告展示")
    }
    
    override fun onAdVideoBarClick() {
        Log.d("UnionAdAdapter", "穿山甲插屏广告被点击")
    }
    
    override fun onSkippedVideo() {
        Log.d("UnionAdAdapter", "穿山甲插屏广告被跳过")
    }
    
    override fun onVideoComplete() {
        Log.d("UnionAdAdapter", "穿山甲插屏广告视频播放完成")
    }
}
