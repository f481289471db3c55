/*
 * Converts the full-screen video load callback into one resume of the waiting continuation. An SDK
 * error or a null ad yields an error response. A loaded ad is wired to an interaction listener,
 * stored, and returned as a success response. The cache callbacks only log and never resume, so
 * the request completes on load rather than when caching finishes.
 */
package com.jaldetec.flutter_ads.adapters

import android.util.Log

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.jaldetec.flutter_ads.models.UnifiedAdRequest
import com.jaldetec.flutter_ads.models.UnifiedAdResponse

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

/**
 * 插屏广告监听器
 */
internal class InterstitialFullScreenVideoAdListener(
    private val continuation: CancellableContinuation<UnifiedAdResponse>,
    private val adapter: UnionAdAdapter,
    private val request: UnifiedAdRequest,
    private val adId: String
) : TTAdNative.FullScreenVideoAdListener {
    override fun onError(errorCode: Int, errorMsg: String?) {
        Log.e("UnionAdAdapter", "穿山甲插屏广告加载失败: code=$errorCode, msg=$errorMsg")
        // A null message falls back to a fixed text, and the SDK code is appended in parentheses.
        val finalErrorMsg = errorMsg ?: "穿山甲插屏广告加载失败"
        continuation.resume(
            adapter.createErrorResponse(
                request,
                errorCode,
                "$finalErrorMsg (code: $errorCode)"
            )
        )
    }
    
    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
        Log.d("UnionAdAdapter", "穿山甲插屏广告加载成功")
        // A null ad delivered through the load callback is reported with the local code -104.
        if (ad == null) {
            continuation.resume(
                adapter.createErrorResponse(
                    request,
                    -104,
                    "穿山甲插屏广告加载成功但ad为null"
                )
            )
            return
        }
        
        // 设置广告交互监听器
        ad.setFullScreenVideoAdInteractionListener(
            InterstitialFullScreenInteractionListener(adapter, adId)
        )
        // Because the listener was attached with this same adId, its onAdClose later removes
        // exactly this entry.
        adapter.adInstances[adId] = ad
        adapter.registerAdInstance(request.requestId, adId, ad)
        
        val adData = adapter.createStandardAdData(request, adId)
        // Type value 2 here differs from the 3 used by the banner and native express listeners.
        continuation.resume(
            UnifiedAdResponse(
                adapter.platformName,
                true,
                0.0,
                0.0,
                2,
                adData,
                adId
            )
        )
    }
    
    override fun onFullScreenVideoCached() {
        Log.d("UnionAdAdapter", "穿山甲插屏广告缓存完成")
    }
    
    /**
     * Both cache overloads are overridden to satisfy the interface, and each only logs.
     */
    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
        Log.d("UnionAdAdapter", "穿山甲插屏广告缓存完成: $ad")
    }
}
