/*
 * Turns banner ad SDK callbacks into the result of a suspended load. On success it registers the
 * banner, reads its eCPM and builds a UnifiedAdResponse. On failure it builds an error response
 * instead. Either way the continuation is resumed only while still active, so a cancelled or
 * already-resumed load is left untouched.
 */
package com.jaldetec.flutter_ads.adapters

import android.util.Log

import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.util.AdError
import com.jaldetec.flutter_ads.models.UnifiedAdRequest
import com.jaldetec.flutter_ads.models.UnifiedAdResponse

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CancellableContinuation

internal class BannerAdListener(
    private val continuation: CancellableContinuation<Any?>,
    private val adapter: TencentAdAdapter,
    private val request: UnifiedAdRequest,
    private val viewId: String,
    private val bannerRef: Ref.ObjectRef<UnifiedBannerView?>,
    private val refreshInterval: Int
) : UnifiedBannerADListener {

    override fun onADReceive() {
        Log.d("TencentAdAdapter", "腾讯Banner广告加载成功")

        // bannerRef must already hold the banner view; `!!` throws if it is still null.
        adapter.registerAdInstance(request.requestId, viewId, bannerRef.element!!)

        // Both prices stay 0.0 unless a positive eCPM is read.
        var actualPrice: Double = 0.0
        var bidPrice: Double = 0.0

        try {
            var ecpm: Int? = null
            // getECPM is looked up reflectively
            val getECPMMethod = bannerRef.element?.javaClass?.getMethod("getECPM")
            if (getECPMMethod != null) {
                // Int results are used directly. Long and other Number results are truncated to
                // Int, and any other type gives null.
                ecpm = when (val result = getECPMMethod.invoke(bannerRef.element)) {
                    is Int -> result
                    is Long -> result.toInt()
                    is Number -> result.toInt()
                    else -> null
                }
            }

            // A null, zero or negative eCPM keeps the zero prices. For example, an eCPM of 1250
            // divided by 100 gives 12.5, which becomes both the bid and the actual price.
            if (ecpm != null && ecpm > 0) {
                val priceInYuan = ecpm / 100.0
                bidPrice = priceInYuan
                actualPrice = priceInYuan
                Log.d("TencentAdAdapter", "获取到腾讯Banner广告实际ECPM: ${ecpm}分 = ${priceInYuan}元, 估算价格: ${priceInYuan}元")
            } else {
                Log.w("TencentAdAdapter", "腾讯Banner广告ECPM为0或无效: $ecpm")
            }
        } catch (e: Exception) {
            // A missing method or a failed invoke is only logged. The load still succeeds with
            // prices of 0.0.
            Log.e("TencentAdAdapter", "获取腾讯Banner广告ECPM失败", e)
        }

        // refreshInterval is passed through as extra ad data.
        val adData = adapter.createStandardAdData(request, viewId, mapOf("refreshInterval" to refreshInterval))

        val response = UnifiedAdResponse(
            platform = adapter.getPlatformName(),
            isFilled = true,
            price = actualPrice,
            ecpm = bidPrice,
            priority = 0,
            adData = adData,
            viewId = viewId
        )

        if (continuation.isActive) {
            continuation.resumeWith(Result.success(response))
        }
    }

    override fun onNoAD(error: AdError?) {
        // A null error falls back to -1 and a default message. The failure is delivered as a
        // successful Result carrying an error response, not as an exception.
        val errorCode: Int = error?.errorCode ?: -1
        val errorMessage: String = error?.errorMsg ?: "未知错误"
        Log.e("TencentAdAdapter", "腾讯Banner广告加载失败: $errorCode $errorMessage")
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(
                adapter.buildErrorResponse(
                    request,
                    errorCode,
                    errorMessage
                )
            ))
        }
    }

    override fun onADExposure() {
        Log.d("TencentAdAdapter", "腾讯Banner广告曝光")
    }

    override fun onADClosed() {
        Log.d("TencentAdAdapter", "腾讯Banner广告关闭")
        // Closing unregisters the instance by viewId, undoing the registration made in
        // onADReceive.
        adapter.removeAdInstanceByViewId(viewId)
    }

    override fun onADClicked() {
        Log.d("TencentAdAdapter", "腾讯Banner广告被点击")
    }

    override fun onADLeftApplication() {
        Log.d("TencentAdAdapter", "腾讯Banner广告点击离开APP")
    }

}
