/*
 * Connects a self-rendered native ad load to the suspended caller. On success the adapter builds a
 * view from the first NativeUnifiedADData, and both the view and the raw data are cached under
 * viewId before the continuation resumes with a filled response. An empty result resumes with an
 * empty response, and a failure resumes with an error response. Every resume is guarded by
 * isActive. This listener handles only loading.
 */
package com.jaldetec.flutter_ads.adapters

import android.app.Activity
import android.util.Log
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError
import com.jaldetec.flutter_ads.models.UnifiedAdRequest
import com.jaldetec.flutter_ads.models.UnifiedAdResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class NativeUnifiedAdListener(
    private val continuation: CancellableContinuation<UnifiedAdResponse>,
    private val adapter: TencentAdAdapter,
    private val activity: Activity,
    private val viewId: String,
    private val request: UnifiedAdRequest,
    private val adWidth: Int,
    private val adHeight: Int
) : NativeADUnifiedListener {

    /**
     * Only the first ad is used; the remaining entries are ignored.
     */
    override fun onADLoaded(advertisements: MutableList<NativeUnifiedADData>?) {
        Log.d("TencentAdAdapter", "腾讯自渲染信息流广告加载成功, 数量: ${advertisements?.size ?: 0}")
        if (advertisements.isNullOrEmpty()) {
            if (continuation.isActive) {
                continuation.resume(UnifiedAdResponse.empty(adapter.platformName))
            }
        } else {
            val ad = advertisements[0]
            // The view is built before the ECPM is read, so it exists even when the price falls
            // back to 0.0.
            val adView = adapter.buildNativeUnifiedAdView(activity, ad, viewId, request, adWidth, adHeight)

            // ecpm is treated as cents: 250 becomes 2.5. A non-positive value or a thrown
            // exception gives 0.0.
            val ecpm = try {
                val e = ad.ecpm
                if (e > 0) e / 100.0 else 0.0
            } catch (e: Exception) {
                Log.e("TencentAdAdapter", "获取腾讯自渲染信息流ECPM失败", e)
                0.0
            }

            // nativeAdDataCache keeps the raw ad data next to its built view under the same
            // viewId.
            adapter.registerAdInstance(request.requestId, viewId, adView)
            adapter.adCache[viewId] = adView
            adapter.nativeAdDataCache[viewId] = ad

            // renderMode is fixed as self_render here. Unlike the express path, the view object is
            // not placed in the extra map.
            val adData = adapter.createStandardAdData(
                request,
                viewId,
                mapOf(
                    "adWidth" to adWidth,
                    "adHeight" to adHeight,
                    "renderMode" to "self_render"
                )
            )

            val response = UnifiedAdResponse(
                platform = adapter.platformName,
                hasAd = true,
                price = ecpm,
                ecpmValue = ecpm,
                adType = 3,
                adData = adData,
                adViewId = viewId
            )

            if (continuation.isActive) {
                continuation.resume(response)
            }
        }
    }

    /**
     * A null error is reported as code -1 with a fallback message, and the caller receives an
     * error response instead of an exception.
     */
    override fun onNoAD(adError: AdError?) {
        val code = adError?.errorCode ?: -1
        val msg = adError?.errorMsg ?: "未知错误"
        Log.e("TencentAdAdapter", "腾讯自渲染信息流广告加载失败: $code $msg")
        if (continuation.isActive) {
            continuation.resume(adapter.buildErrorResponse(request, code, msg))
        }
    }
}
