/*
 * Connects the Tencent (GDT/YLH) ad SDK to the plugin's unified load, show and dispose contract.
 * It loads banners, whose SDK callbacks BannerAdListener turns into the load's response and whose
 * views the ad platform view shows from the registry; other ad types are answered with an error
 * response. Banners are kept in the base registry under a view id that names the request.
 */
package com.jaldetec.flutter_ads.adapters

import android.app.Activity
import android.content.Context
import android.util.Log
import com.jaldetec.flutter_ads.models.AdType
import com.jaldetec.flutter_ads.models.BidLossReason
import com.jaldetec.flutter_ads.models.UnifiedAdRequest
import com.jaldetec.flutter_ads.models.UnifiedAdResponse
import com.qq.e.ads.banner2.UnifiedBannerView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

class TencentAdAdapter(private val context: Context) : BaseAdAdapter() {
    private var activity: Activity? = null

    override fun getPlatformName(): String = "tencent"

    override suspend fun init(config: Map<String, Any?>) {
        Log.d(TAG, "腾讯广告适配器初始化: $config")
    }

    override suspend fun loadAd(request: UnifiedAdRequest): UnifiedAdResponse {
        val act = activity ?: (context as? Activity)
            ?: return buildErrorResponse(request, -2, "没有可用的Activity")
        if (AdType.fromInt(request.adType) != AdType.BANNER) {
            return buildErrorResponse(request, -3, "腾讯广告不支持该广告类型: ${request.adType}")
        }
        val viewId = "tencent_banner_${request.requestId}_${System.currentTimeMillis()}"
        val refreshInterval = (request.parameters["customParams"] as? Map<*, *>)?.get("refreshInterval") as? Int ?: 30
        val bannerRef = Ref.ObjectRef<UnifiedBannerView?>()
        return suspendCancellableCoroutine<Any?> { continuation ->
            bannerRef.element = UnifiedBannerView(act, request.adPosId, BannerAdListener(continuation, this, request, viewId, bannerRef, refreshInterval))
            bannerRef.element!!.loadAD()
            continuation.invokeOnCancellation { bannerRef.element?.destroy() }
        } as UnifiedAdResponse
    }

    /** A banner shows in the ad platform view that the registry hands it to; it can be shown while it is registered. */
    override fun showAd(viewId: String, response: UnifiedAdResponse): Boolean = getAdInstanceByViewId(viewId) != null

    /** The unfilled response of a failed load, with the code and message in its ad data. */
    fun buildErrorResponse(request: UnifiedAdRequest, errorCode: Int, errorMsg: String): UnifiedAdResponse = UnifiedAdResponse(
        platform = getPlatformName(),
        isFilled = false,
        price = 0.0,
        ecpm = 0.0,
        priority = 0,
        adData = mapOf(
            "error" to true,
            "errorCode" to errorCode,
            "errorMessage" to errorMsg,
            "adPosId" to request.adPosId,
            "requestId" to request.requestId,
            "adType" to request.adType,
        ),
    )

    override fun dispose() {
        registry.getAllRequestIds().toList().forEach(::disposeAdByRequestId)
    }

    override fun disposeAdByRequestId(requestId: String) {
        removeAdInstancesByRequestId(requestId).forEach { (it as? UnifiedBannerView)?.destroy() }
    }

    override fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    override fun updateBusinessRules(rules: Map<String, Any?>) {
        Log.d(TAG, "更新腾讯广告业务规则: $rules")
    }

    override fun notifyBidWin(requestId: String, winPrice: Double, adResponse: UnifiedAdResponse) {
        Log.d(TAG, "腾讯广告竞价胜出: requestId=$requestId, winPrice=$winPrice")
    }

    override fun notifyBidLoss(requestId: String, lossReason: BidLossReason, winnerPrice: Double?, winnerPlatform: String?) {
        Log.d(TAG, "腾讯广告竞价失败: requestId=$requestId, reason=$lossReason, winnerPrice=$winnerPrice, winnerPlatform=$winnerPlatform")
    }

    private companion object {
        const val TAG = "TencentAdAdapter"
    }
}
