/*
 * Adapts the Pangle express-ad callbacks to the AdEventListener for one item. The banner's
 * rendered view reaches the caller here, after showPangleBanner calls render, through
 * onAdLoadSuccess with the item's index.
 */
package com.midevex

import android.util.Log
import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import xa.AdConfigItem

/**
 * 穿山甲模板渲染交互监听器
 *
 * 转发点击、展示与渲染成功/失败事件
 */
class PangleExpressListener(
    private val listener: AdEventListener?,
    private val item: AdConfigItem,
    private val ad: TTNativeExpressAd
) : TTNativeExpressAd.ExpressAdInteractionListener {

    override fun onAdClicked(view: View?, type: Int) {
        listener?.onAdClicked(item)
    }

    override fun onAdShow(view: View?, type: Int) {
        // 开始展示，记录曝光
        listener?.onAdExposure(item)
    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
        try {
            val index = item.index.toInt()
            // The express view is delivered as a load success at the item's list position.
            listener?.onAdLoadSuccess(item, ad.expressAdView, index)
        } catch (e: Exception) {
            Log.e("AdEvent", "广告位渲染失败", e)
            // Errors while converting the index or delivering the view become a load failure with
            // code -1. A null message is passed as the text "null".
            listener?.onAdLoadFailed(item, -1, e.message.toString())
        }
    }

    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        // A render failure is reported as onAdError, not as onAdLoadFailed.
        listener?.onAdError(item)
    }
}
