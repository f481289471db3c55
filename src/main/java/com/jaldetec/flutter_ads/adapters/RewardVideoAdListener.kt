/*
 * Bridges the rewarded-video ad callbacks to a suspended load request, resuming the continuation
 * once with a UnifiedAdResponse. The first of four outcomes wins: success with a positive price,
 * load failure, zero price or render failure. Success mints a view id in viewIdRef and stores the
 * ad from adRef in adapter.adInstances under it. That id then tags the click, exposure, reward and
 * close events sent through adapter.eventSender. The ad must already be in adRef when onAdSuccess
 * fires, or nothing is stored and the price reads as 0. Close removes the stored instance again.
 */
package com.jaldetec.flutter_ads.adapters

import android.util.Log
import com.yfanads.android.core.reward.YFAdRewardAds
import com.yfanads.android.core.reward.YFRewardServerCallBackInf
import com.yfanads.android.core.reward.YFRewardVideoListener
import com.yfanads.android.model.YFAdError
import com.jaldetec.flutter_ads.BasicAuctionEngine
import com.jaldetec.flutter_ads.models.UnifiedAdRequest
import com.jaldetec.flutter_ads.models.UnifiedAdResponse
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

/**
 * 亿帆激励视频广告监听器
 */
class RewardVideoAdListener(
    private val viewIdRef: Ref.ObjectRef<String?>,
    private val adRef: Ref.ObjectRef<YFAdRewardAds?>,
    private val continuation: CancellableContinuation<UnifiedAdResponse>,
    private val adapter: YFAdAdapter,
    private val request: UnifiedAdRequest
) : YFRewardVideoListener {

    override fun onAdSuccess() {
        Log.d("YFAdAdapter", "亿帆激励视频广告加载成功")

        // The key is the load time in milliseconds. It is written to viewIdRef first so the later
        // event callbacks can find it.
        val viewId = "yf_reward_${System.currentTimeMillis()}"
        viewIdRef.element = viewId
        adRef.element?.let { adapter.adInstances[viewId] = it }

        // ecpm is in cents. If adRef is empty or reading the price throws, it stays 0 and the
        // zero-price branch below answers the request.
        var ecpm = 0
        try {
            adRef.element?.let { ecpm = it.ecpm.toInt() }
            Log.d("YFAdAdapter", "亿帆激励视频广告获取到ECPM: ${ecpm}分")
        } catch (e: Exception) {
            Log.e("YFAdAdapter", "亿帆激励视频广告获取ECPM失败", e)
        }

        if (ecpm <= 0) {
            Log.w("YFAdAdapter", "亿帆激励视频广告ECPM无效或为0: $ecpm")
            adapter.adInstances.remove(viewId)
            // The check stops a second resume of a continuation already answered by another
            // callback or cancelled, since resuming twice throws.
            if (continuation.isActive) {
                continuation.resume(adapter.buildErrorResponse(request, -205, "亿帆激励视频广告ECPM无效或为0: $ecpm"))
            }
            return
        }

        // Worked example: 1234 cents gives 12.34. If the proportion rule parses to 0.8, the net
        // price is 9.872. finalEcpm and ecpm both carry the gross figure, and netPrice is kept
        // only in metadata.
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
                "adId" to "yf_reward_${request.adPosId}",
                "creativeId" to "creative_reward_${System.currentTimeMillis()}",
                "adType" to request.adType,
                "positionId" to request.adPosId,
                "rewardName" to "金币",
                "rewardAmount" to 100,
                "ecpmCents" to ecpm,
                "proportion" to rawRuleString,
                "proportionDecimal" to proportionDecimal,
                "netPrice" to netPriceYuan
            ),
            adViewId = viewId
        )

        if (continuation.isActive) {
            continuation.resume(response)
        }
    }

    override fun onAdFailed(error: YFAdError) {
        Log.e("YFAdAdapter", "亿帆激励视频广告加载失败: ${error.code}, ${error.msg}")

        if (continuation.isActive) {
            // The SDK code is a string. A non-numeric code becomes -1, while the message keeps the
            // raw text.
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
        Log.d("YFAdAdapter", "亿帆激励视频广告被点击")
        // Events need the view id, so a click reported before onAdSuccess is dropped without a
        // message.
        val viewId = viewIdRef.element ?: return
        adapter.eventSender?.sendAdClicked(
            adapter.platformName,
            viewId,
            request.adPosId,
            mapOf(
                "timestamp" to System.currentTimeMillis(),
                "adType" to request.adType
            )
        )
    }

    override fun onAdExposure() {
        Log.d("YFAdAdapter", "亿帆激励视频广告展示")
        val viewId = viewIdRef.element ?: return
        adapter.eventSender?.sendAdShown(
            adapter.platformName,
            viewId,
            request.adPosId,
            mapOf(
                "timestamp" to System.currentTimeMillis(),
                "adType" to request.adType
            )
        )
    }

    override fun onAdClosed() {
        Log.d("YFAdAdapter", "亿帆激励视频广告关闭")
        // The close event is sent only when a view id exists. The cleanup after it runs either way
        // and removes the first map entry whose value is this ad.
        viewIdRef.element?.let { viewId ->
            adapter.eventSender?.sendAdClosed(
                adapter.platformName,
                viewId,
                request.adPosId,
                mapOf(
                    "timestamp" to System.currentTimeMillis(),
                    "adType" to request.adType
                )
            )
        }

        // 清理广告实例
        adRef.element?.let { ad ->
            adapter.adInstances.values.remove(ad)
        }
    }

    // ========== 视频相关回调 ==========
    override fun onVideoCached() {
        // The video lifecycle callbacks only log. They neither resume the request nor send events.
        Log.d("YFAdAdapter", "亿帆激励视频广告缓存成功")
    }

    override fun onVideoCacheFailed() {
        Log.d("YFAdAdapter", "亿帆激励视频广告缓存失败")
    }

    override fun onVideoComplete() {
        Log.d("YFAdAdapter", "亿帆激励视频广告播放完成")
    }

    override fun onVideoSkip() {
        Log.d("YFAdAdapter", "亿帆激励视频广告跳过")
    }

    override fun onRewardServerInf(serverCallBackInf: YFRewardServerCallBackInf) {
        Log.d("YFAdAdapter", "亿帆激励视频广告奖励服务器回调: ${serverCallBackInf.rewardInf?.type ?: "unknown"}")
        // The reward type is sent as text, empty when absent, with an amount of 1. This is
        // independent of the rewardAmount written into the success metadata.
        val viewId = viewIdRef.element ?: return
        adapter.eventSender?.sendAdRewarded(
            adapter.platformName,
            viewId,
            request.adPosId,
            serverCallBackInf.rewardInf?.type?.toString() ?: "",
            1,
            mapOf(
                "timestamp" to System.currentTimeMillis(),
                "adType" to request.adType
            )
        )
    }

    override fun onAdRenderFailed() {
        Log.e("YFAdAdapter", "亿帆激励视频广告渲染失败")

        // A render failure after success has already resumed is only logged, because isActive is
        // then false.
        if (continuation.isActive) {
            continuation.resume(
                adapter.buildErrorResponse(
                    request,
                    -206,
                    "亿帆激励视频广告渲染失败"
                )
            )
        }
    }
}
