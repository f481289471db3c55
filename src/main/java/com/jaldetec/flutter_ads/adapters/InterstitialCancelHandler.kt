/*
 * A stateless cancellation callback that only logs; nothing is released when the request is
 * cancelled.
 */
package com.jaldetec.flutter_ads.adapters

import android.util.Log

/**
 * 插屏广告取消处理器
 */
object InterstitialCancelHandler : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        Log.d("YFAdAdapter", "亿帆插屏广告加载被取消")
    }
}
