/*
 * Turns interstitial SDK callbacks into a single UnifiedAdResponse for a suspended caller. Load
 * failure, render failure, a zero ECPM or success resumes the continuation, and the isActive
 * checks skip any later callback. The shared adRef must hold the ad before onAdSuccess for its
 * ECPM to be read. viewIdRef passes the id generated on success to the click and close callbacks.
 * Unlike the feed path, the ad is only put in adInstances and is not registered per request, and
 * the response uses type value 2.
 */
package com.jaldetec.flutter_ads.adapters

import android.util.Log
import com.yfanads.android.core.inter.YFAdInterstitialAds
import com.yfanads.android.core.inter.YFInterstitialListener
import com.yfanads.android.model.YFAdError
import com.jaldetec.flutter_ads.BasicAuctionEngine
import com.jaldetec.flutter_ads.models.UnifiedAdRequest
import com.jaldetec.flutter_ads.models.UnifiedAdResponse
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

/**
 * 亿帆插屏广告监听器
 */
class InterstitialAdListener(
    private val viewIdRef: Ref.ObjectRef<String?>,
    private val adRef: Ref.ObjectRef<YFAdInterstitialAds?>,
    private val continuation: CancellableContinuation<UnifiedAdResponse>,
    private val adapter: YFAdAdapter,
    private val request: UnifiedAdRequest
) : YFInterstitialListener {

    /**
     * The raw code string stays in the message, so a -1 fallback still shows what the SDK sent.
     */
    override fun onAdFailed(yfAdError: YFAdError) {
        Log.e("YFAdAdapter", "亿帆插屏广告加载失败: ${yfAdError.code}, ${yfAdError.msg}")
        if (continuation.isActive) {
            // 将字符串error code转换为Int，无法转换时使用-1
            val errorCode = yfAdError.code.toIntOrNull() ?: -1
            val errorResponse = adapter.createErrorResponse(
                request,
                errorCode,
                "${yfAdError.msg} (code: ${yfAdError.code})"
            )
            continuation.resume(errorResponse)
        }
    }

    override fun onAdSuccess() {
        Log.d("YFAdAdapter", "亿帆插屏广告加载成功")
        // 生成viewId
        val viewId = "yf_interstitial_${System.currentTimeMillis()}"
        viewIdRef.element = viewId

        // 将广告实例存入viewId索引表
        adRef.element?.let {
            // Indexing happens before the ECPM check; a rejected ad is removed again there, and
            // otherwise onAdClosed removes it.
            adapter.adInstances[viewId] = it
        }

        // 获取ECPM
        val ecpm = try {
            // A null ad or null ecpm reads as 0, and any exception thrown while converting also
            // yields 0; both send the request down the -202 path.
            val value = adRef.element?.ecpm?.toInt() ?: 0
            Log.d("YFAdAdapter", "亿帆插屏广告获取到ECPM: ${value}分")
            value
        } catch (e: Exception) {
            Log.e("YFAdAdapter", "亿帆插屏广告获取ECPM失败", e)
            0
        }

        // 严格校验ECPM，不允许无效数据通过
        if (ecpm <= 0) {
            Log.w("YFAdAdapter", "亿帆插屏广告ECPM无效或为0: $ecpm")
            adapter.adInstances.remove(viewId)
            if (continuation.isActive) {
                val errorResponse = adapter.createErrorResponse(request, -202, "亿帆插屏广告ECPM无效或为0: $ecpm")
                continuation.resume(errorResponse)
            }
            return
        }

        // 转换为元
        val ecpmYuan = ecpm / 100.0

        // 应用参展系数 proportion（百分比格式）
        val proportion = adapter.getProportionFromRequest(request)
        val proportionValue = BasicAuctionEngine.parsePercentageToDecimal(proportion)
        // For example, 150 cents gives 1.5 yuan; with a proportion decimal of 0.5 the net price is
        // 0.75, which is stored only in adData, while the response's price fields stay at 1.5.
        val netPriceYuan = ecpmYuan * proportionValue

        // 构建广告数据
        val adData = mapOf(
            "adId" to "yf_interstitial_${request.adPosId}",
            "creativeId" to "creative_interstitial_${System.currentTimeMillis()}",
            "adType" to request.adType,
            "positionId" to request.adPosId,
            "ecpmCents" to ecpm,
            "proportion" to proportion,  // 参展系数百分比
            "proportionDecimal" to proportionValue,  // 参展系数小数
            "netPrice" to netPriceYuan  // 应用proportion后的最终净价
        )

        val response = UnifiedAdResponse(
            adapter.getPlatformName(),
            true,
            ecpmYuan,
            ecpmYuan,
            2,
            adData,
            viewId
        )

        // The guard prevents a second resume after a failure callback or a cancellation has
        // already completed the continuation.
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }

    override fun onAdClicked() {
        Log.d("YFAdAdapter", "亿帆插屏广告被点击")
        val viewId = viewIdRef.element
        if (viewId != null) {
            // Click and close events are sent only after onAdSuccess has set the view id, and not
            // at all when there is no event sender.
            adapter.getEventSender()?.sendAdClicked(
                adapter.getPlatformName(),
                viewId,
                request.adPosId,
                mapOf(
                    "timestamp" to System.currentTimeMillis(),
                    "adType" to request.adType
                )
            )
        }
    }

    override fun onAdClosed() {
        Log.d("YFAdAdapter", "亿帆插屏广告关闭")
        val viewId = viewIdRef.element
        if (viewId != null) {
            adapter.getEventSender()?.sendAdClosed(
                adapter.getPlatformName(),
                viewId,
                request.adPosId,
                mapOf(
                    "timestamp" to System.currentTimeMillis(),
                    "adType" to request.adType
                )
            )
        }
        // 清理广告实例
        val currentAd = adRef.element
        if (currentAd != null) {
            // Removal is by value, dropping every map entry that points to this ad regardless of
            // its key.
            adapter.adInstances.values.remove(currentAd)
        }
    }

    override fun onAdExposure() {
        Log.d("YFAdAdapter", "亿帆插屏广告展示")
    }

    override fun onAdRenderFailed() {
        Log.e("YFAdAdapter", "亿帆插屏广告渲染失败")
        if (continuation.isActive) {
            // Render failure ends the request with -203.
            val errorResponse = adapter.createErrorResponse(request, -203, "亿帆插屏广告渲染失败")
            continuation.resume(errorResponse)
        }
    }
}
