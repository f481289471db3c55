/*
 * Cancellation callback that only logs. It ignores the cause and holds no state.
 */
package com.jaldetec.flutter_ads.adapters

import android.util.Log

/**
 * 亿帆开屏广告取消处理器
 */
internal object SplashCancelHandler : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        Log.d("YFAdAdapter", "亿帆开屏广告加载被取消")
    }
}
