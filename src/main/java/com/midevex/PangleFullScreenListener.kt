/*
 * Adapts the Pangle full-screen video callbacks to the AdEventListener for one item, logging each
 * one. Bar click maps to a click, show maps to exposure, and both close and skip map to a close.
 */
package com.midevex

import android.util.Log
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import xa.AdConfigItem

/**
 * 穿山甲全屏视频广告事件监听器
 *
 * 封装穿山甲 FullScreenVideoAdInteractionListener 接口
 *
 * @param listener 统一的广告事件监听器
 * @param item 广告配置项
 */
class PangleFullScreenListener(
    private val listener: AdEventListener?,
    private val item: AdConfigItem
) : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    override fun onAdVideoBarClick() {
        Log.d("AdEvent", "穿山甲全屏视频广告被点击")
        listener?.onAdClicked(item)
    }

    override fun onAdShow() {
        Log.d("AdEvent", "穿山甲全屏视频广告展示")
        listener?.onAdExposure(item)
    }

    override fun onAdClose() {
        Log.d("AdEvent", "穿山甲全屏视频广告关闭")
        listener?.onAdClosed(item)
    }

    /**
     * Video completion is only logged; the listener is not told.
     */
    override fun onVideoComplete() {
        Log.d("AdEvent", "穿山甲全屏视频广告播放完成")
    }

    override fun onSkippedVideo() {
        Log.d("AdEvent", "穿山甲全屏视频广告被跳过")
        // A skip is reported as a close, so the listener can treat a skipped video as a dismissed
        // ad.
        listener?.onAdClosed(item)
    }
}
