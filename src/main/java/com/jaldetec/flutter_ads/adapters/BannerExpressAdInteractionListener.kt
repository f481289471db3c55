/*
 * Receives click, show and render events for a loaded banner express ad and only logs them under
 * the UnionAdAdapter tag. It holds no state and resumes nothing, so a render failure shows up only
 * in the log.
 */
package com.jaldetec.flutter_ads.adapters

import android.util.Log
import android.view.View

import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * Banner 广告交互监听器
 */
internal class BannerExpressAdInteractionListener : TTNativeExpressAd.ExpressAdInteractionListener {
    override fun onAdClicked(view: View?, type: Int) {
        Log.d("UnionAdAdapter", "穿山甲Banner广告点击")
    }
    
    override fun onAdShow(view: View?, type: Int) {
        Log.d("UnionAdAdapter", "穿山甲Banner广告展示")
    }
    
    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        Log.e("UnionAdAdapter", "穿山甲Banner广告渲染失败: $msg, code=$code")
    }
    
    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
        Log.d("UnionAdAdapter", "穿山甲Banner广告渲染成功: width=$width, height=$height")
    }
}
