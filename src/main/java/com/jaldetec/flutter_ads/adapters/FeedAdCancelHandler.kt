/*
 * A function object shaped like a coroutine cancellation handler, which destroys the feed ad held
 * in the shared box and does nothing if none was set.
 */
package com.jaldetec.flutter_ads.adapters

import android.util.Log
import com.yfanads.android.core.mixbanner.YFAdMixBannerAd
import kotlin.jvm.internal.Ref

/**
 * 信息流广告取消处理器
 */
class FeedAdCancelHandler(
    private val mixBannerAdInstance: Ref.ObjectRef<YFAdMixBannerAd?>
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        Log.d("YFAdAdapter", "亿帆融合信息流广告加载被取消")
        mixBannerAdInstance.element?.destroy()
    }
}
