/*
 * Cancellation destroys whatever banner the shared reference holds at that moment, whatever the
 * cause; an empty reference does nothing.
 */
package com.jaldetec.flutter_ads.adapters

import android.util.Log
import com.yfanads.android.core.mixbanner.YFAdMixBannerAd
import kotlin.jvm.internal.Ref

/**
 * 取消处理器
 */
class BannerCancelHandler(private val mixBannerAd: Ref.ObjectRef<YFAdMixBannerAd?>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        Log.d("YFAdAdapter", "亿帆融合Banner广告加载被取消")
        // 清理资源
        mixBannerAd.element?.destroy()
    }
}
