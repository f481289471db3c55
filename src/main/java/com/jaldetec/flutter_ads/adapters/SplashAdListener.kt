/*
 * Bridges splash ad callbacks to a suspended load request, resuming the continuation once with
 * either a priced UnifiedAdResponse or an error response. On success it mints a view id in
 * viewIdRef and stores the ad from adRef both in adapter.adInstances and under the request id.
 * That id then tags the click, exposure and close events. On close it also detaches the splash
 * container from the activity window and drops the stored instance, so adapter.containerViews and
 * adInstances stay keyed by the same id.
 */
package com.jaldetec.flutter_ads.adapters

import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import com.yfanads.android.core.splash.YFAdSplashAds
import com.yfanads.android.core.splash.YFSplashListener
import com.yfanads.android.model.YFAdError
import com.jaldetec.flutter_ads.BasicAuctionEngine
import com.jaldetec.flutter_ads.models.UnifiedAdRequest
import com.jaldetec.flutter_ads.models.UnifiedAdResponse
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

/**
 * 亿帆开屏广告监听器
 */
class SplashAdListener(
    private val viewIdRef: Ref.ObjectRef<String?>,
    private val adRef: Ref.ObjectRef<YFAdSplashAds?>,
    private val continuation: CancellableContinuation<UnifiedAdResponse>,
    private val adapter: YFAdAdapter,
    private val request: UnifiedAdRequest
) : YFSplashListener {

    override fun onAdSuccess() {
        Log.d("YFAdAdapter", "亿帆开屏广告加载成功")

        val viewId = "yf_splash_${System.currentTimeMillis()}"
        viewIdRef.element = viewId

        // 保存广告实例到adInstances
        adRef.element?.let {
            // The view-id entry serves the close cleanup here. registerAdInstance additionally
            // files the ad under the request's requestId.
            adapter.adInstances[viewId] = it
            // 同时保存到统一的requestId映射
            adapter.registerAdInstance(request.requestId, viewId, it)
        }

        // ecpm is in cents. A missing ad or a throwing price read leaves 0, which sends the
        // request down the zero-price error path.
        var ecpm = 0
        try {
            adRef.element?.let { ecpm = it.ecpm.toInt() }
            Log.d("YFAdAdapter", "亿帆开屏广告获取到ECPM: ${ecpm}分")
        } catch (e: Exception) {
            Log.e("YFAdAdapter", "亿帆开屏广告获取ECPM失败", e)
        }

        if (ecpm <= 0) {
            Log.w("YFAdAdapter", "亿帆开屏广告ECPM无效或为0: $ecpm")
            // isActive guards against resuming twice, which would throw if another callback or a
            // cancellation got there first.
            if (continuation.isActive) {
                continuation.resume(adapter.buildErrorResponse(request, -208, "亿帆开屏广告ECPM无效或为0: $ecpm"))
            }
            return
        }

        // Worked example: 500 cents gives 5.0. If the proportion rule parses to 0.5, the net price
        // is 2.5, recorded only as netPrice in metadata.
        val finalPriceYuan = ecpm / 100.0
        val rawRuleString = adapter.getProportionFromRequest(request)
        val proportionDecimal = BasicAuctionEngine.parsePercentageToDecimal(rawRuleString)
        val netPriceYuan = finalPriceYuan * proportionDecimal

        val response = UnifiedAdResponse(
            platform = adapter.platformName,
            success = true,
            finalEcpm = finalPriceYuan,
            ecpm = finalPriceYuan,
            priority = 1,
            metadata = mapOf(
                "adId" to "yf_splash_${request.adPosId}",
                "creativeId" to "creative_splash_${System.currentTimeMillis()}",
                "adType" to request.adType,
                "positionId" to request.adPosId,
                "skipSeconds" to 5,
                "allowSkip" to true,
                "ecpmCents" to ecpm,
                "proportion" to rawRuleString,
                "proportionDecimal" to proportionDecimal,
                "netPrice" to netPriceYuan
            ),
            adViewId = viewIdRef.element!!
        )

        if (continuation.isActive) {
            continuation.resume(response)
        }
    }

    override fun onAdFailed(error: YFAdError) {
        Log.e("YFAdAdapter", "亿帆开屏广告加载失败: ${error.code}, ${error.msg}")

        if (continuation.isActive) {
            // A non-numeric SDK code maps to -1. The original code text stays in the message.
            val errorCode = error.code.toIntOrNull() ?: -1
            continuation.resume(
                adapter.buildErrorResponse(
                    request,
                    errorCode,
                    "${error.msg} (code: ${error.code})"
                )
            )
        }
    }

    override fun onAdClicked() {
        // Click, exposure and close events are sent only once onAdSuccess has set the view id.
        Log.d("YFAdAdapter", "亿帆开屏广告被点击")

        // 发送点击事件
        viewIdRef.element?.let { viewId ->
            adapter.eventSender?.sendAdClicked(
                platform = adapter.platformName,
                viewId = viewId,
                adPosId = request.adPosId,
                metadata = mapOf(
                    "timestamp" to System.currentTimeMillis(),
                    "adType" to request.adType
                )
            )
        }
    }

    override fun onAdExposure() {
        Log.d("YFAdAdapter", "亿帆开屏广告展示")

        // 发送展示事件
        viewIdRef.element?.let { viewId ->
            adapter.eventSender?.sendAdShown(
                platform = adapter.platformName,
                viewId = viewId,
                adPosId = request.adPosId,
                metadata = mapOf(
                    "timestamp" to System.currentTimeMillis(),
                    "adType" to request.adType
                )
            )
        }
    }

    override fun onAdClosed() {
        Log.d("YFAdAdapter", "亿帆开屏广告关闭")

        // 发送关闭事件
        viewIdRef.element?.let { viewId ->
            adapter.eventSender?.sendAdClosed(
                platform = adapter.platformName,
                viewId = viewId,
                adPosId = request.adPosId,
                metadata = mapOf(
                    "timestamp" to System.currentTimeMillis(),
                    "adType" to request.adType
                )
            )

            // 从 Window 移除容器
            val containerView = adapter.containerViews[viewId] as FrameLayout?
            if (containerView != null) {
                (adapter.activity?.window?.decorView as? ViewGroup)?.removeView(containerView)
                // The map entry is dropped after detaching. If the activity or its decor view is
                // unavailable, the detach is skipped but the entry is still removed.
                adapter.containerViews.remove(viewId)
                Log.d("YFAdAdapter", "已从Window移除亿帆开屏广告容器: viewId=$viewId")
            }
        }

        // 清理广告实例
        viewIdRef.element?.let { adapter.adInstances.remove(it) }
    }

    override fun onAdRenderFailed() {
        Log.e("YFAdAdapter", "亿帆开屏广告渲染失败")

        // Once success or failure has resumed the request, this path only logs.
        if (continuation.isActive) {
            continuation.resume(
                adapter.buildErrorResponse(
                    request,
                    -209,
                    "亿帆开屏广告渲染失败"
                )
            )
        }
    }
}
