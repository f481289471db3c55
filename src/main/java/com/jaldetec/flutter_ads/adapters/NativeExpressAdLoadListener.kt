/*
 * Resolves a native express ad load into one resume of the waiting continuation, like the banner
 * listener but with its own error code and with the requested size carried into the ad data.
 * Errors and empty lists produce error responses. Otherwise the first ad gets a logging
 * interaction listener, is stored under adId and is registered with the request id.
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
 * 原生模板广告加载监听器
 */
internal class NativeExpressAdLoadListener(
    private val continuation: CancellableContinuation<UnifiedAdResponse>,
    private val adapter: UnionAdAdapter,
    private val request: UnifiedAdRequest,
    private val adId: String,
    private val adWidth: Int,
    private val adHeight: Int
) : TTAdNative.NativeExpressAdListener {
    override fun onError(errorCode: Int, errorMsg: String?) {
        Log.e("UnionAdAdapter", "穿山甲原生模板广告加载失败: code=$errorCode, msg=$errorMsg")
        // A null message falls back to a fixed text, and the SDK code is appended in parentheses.
        val finalErrorMsg = errorMsg ?: "穿山甲原生模板广告加载失败"
        continuation.resume(
            adapter.createErrorResponse(
                request,
                errorCode,
                "$finalErrorMsg (code: $errorCode)"
            )
        )
    }
    
    override fun onNativeExpressAdLoad(adList: List<TTNativeExpressAd>?) {
        Log.d("UnionAdAdapter", "穿山甲原生模板广告加载成功, 数量: ${adList?.size ?: 0}")
        // Null and empty lists both map to the local code -106.
        if (adList.isNullOrEmpty()) {
            continuation.resume(
                adapter.createErrorResponse(
                    request,
                    -106,
                    "穿山甲原生模板广告加载成功但adList为空"
                )
            )
            return
        }
        
        // Only the first ad is used; any further ads in the list are ignored.
        val ad = adList[0]
        // 设置广告交互监听器
        ad.setExpressInteractionListener(NativeExpressInteractionListener())
        adapter.adInstances[adId] = ad
        adapter.registerAdInstance(request.requestId, adId, ad)
        
        // The constructor's width and height go to createStandardAdData as additionalData, so 320
        // and 250 become adWidth=320 and adHeight=250.
        val additionalData = mapOf(
            "adWidth" to adWidth,
            "adHeight" to adHeight
        )
        val adData = adapter.createStandardAdData(request, adId, additionalData)
        // The success response uses the same type value 3 and zeroed numeric fields as the banner
        // path.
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
