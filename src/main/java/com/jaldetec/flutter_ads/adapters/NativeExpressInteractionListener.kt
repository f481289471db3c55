/*
 * Receives click, show and render events for a loaded native express ad and only logs them under
 * the UnionAdAdapter tag. It holds no state, so a render failure shows up only in the log.
 */
package com.jaldetec.flutter_ads.adapters

import android.util.Log
import android.view.View

import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * 原生模板广告交互监听器
 */
internal class NativeExpressInteractionListener : TTNativeExpressAd.ExpressAdInteractionListener {
    override fun onAdClicked(view: View?, type: Int) {
        Log.d("UnionAdAdapter", "穿山甲原生模板广告被点击")
    }
    
    override fun onAdShow(view: View?, type: Int) {
        Log.d("UnionAdAdapter", "穿山甲原生模板广告展示")
    }
    
    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        Log.e("UnionAdAdapter", "穿山甲原生模板广告渲染失败: $msg, code=$code")
    }
    
    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
        Log.d("UnionAdAdapter", "穿山甲原生模板广告渲染成功: width=$width, height=$height")
    }
}
