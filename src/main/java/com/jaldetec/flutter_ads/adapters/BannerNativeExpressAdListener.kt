/*
 * Turns the banner load callback into one resume of the waiting coroutine's continuation. An SDK
 * error or an empty result resumes with an error response. A non-empty list stores its first ad
 * and resumes with a success response.
 */
package com.jaldetec.flutter_ads.adapters

import android.util.Log

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.jaldetec.flutter_ads.models.UnifiedAdRequest
import com.jaldetec.flutter_ads.models.UnifiedAdResponse

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

/**
 * Banner 广告加载监听器
 */
internal class BannerNativeExpressAdListener(
    private val continuation: CancellableContinuation<UnifiedAdResponse>,
    private val adapter: UnionAdAdapter,
    private val request: UnifiedAdRequest,
    private val adId: String
) : TTAdNative.NativeExpressAdListener {
    override fun onError(errorCode: Int, errorMsg: String?) {
        Log.e("UnionAdAdapter", "穿山甲Banner广告加载失败: code=$errorCode, msg=$errorMsg")
        // A null SDK message falls back to a fixed text, and the code is appended either way: with
        // a null message and code 20001, the text ends in "(code: 20001)".
        val finalErrorMsg = errorMsg ?: "穿山甲Banner广告加载失败"
        continuation.resume(
            adapter.createErrorResponse(
                request,
                errorCode,
                "$finalErrorMsg (code: $errorCode)"
            )
        )
    }
    
    override fun onNativeExpressAdLoad(adList: List<TTNativeExpressAd>?) {
        Log.d("UnionAdAdapter", "穿山甲Banner广告加载成功, 数量: ${adList?.size ?: 0}")
        // A null list and an empty list are treated alike and reported with the local code -103.
        if (adList.isNullOrEmpty()) {
            continuation.resume(
                adapter.createErrorResponse(
                    request,
                    -103,
                    "穿山甲Banner广告加载成功但adList为空"
                )
            )
            return
        }
        
        // Only the first ad is used; any further ads in the list are ignored.
        val ad = adList[0]
        // 设置广告交互监听器
        ad.setExpressInteractionListener(BannerExpressAdInteractionListener())
        // The ad is kept in adInstances under adId and also passed to registerAdInstance with the
        // request id.
        adapter.adInstances[adId] = ad
        adapter.registerAdInstance(request.requestId, adId, ad)
        
        val adData = adapter.createStandardAdData(request, adId)
        // The success response passes 0.0 for both numeric fields and 3 as the type value, the
        // same as the native express listener; the interstitial path uses 2.
        continuation.resume(
            UnifiedAdResponse(
                adapter.platformName,
                true,
                0.0,
                0.0,
                3,
                adData,
                adId
            )
        )
    }
}
