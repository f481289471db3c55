/*
 * Completes a suspended reward video load by resuming its continuation with a UnifiedAdResponse.
 * The adapter builds that response as an error on failure, or as a success carrying the ad key
 * once the ad loads. On success the ad gets its interaction listener and is registered with the
 * adapter before the response is resumed, so the key handed back already maps to a live instance.
 * The two cache callbacks only log and do not change the result.
 */
package com.jaldetec.flutter_ads.adapters

import android.util.Log

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.jaldetec.flutter_ads.models.UnifiedAdRequest
import com.jaldetec.flutter_ads.models.UnifiedAdResponse

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

/**
 * 穿山甲激励视频广告加载监听器
 */
internal class RewardVideoAdLoadListener(
    private val continuation: CancellableContinuation<UnifiedAdResponse>,
    private val adapter: UnionAdAdapter,
    private val request: UnifiedAdRequest,
    private val adKey: String,
    private val rewardName: String,
    private val rewardAmount: Int,
    private val userId: String
) : TTAdNative.RewardVideoAdListener {

    override fun onError(code: Int, message: String?) {
        Log.e("UnionAdAdapter", "穿山甲激励视频广告加载失败: code=$code, msg=$message")
        
        // With code 5 and a null message, the text becomes the default message followed by "
        // (code: 5)".
        val errorMessage = (message ?: "穿山甲激励视频广告加载失败") + " (code: $code)"
        continuation.resume(adapter.buildErrorResponse(request, code, errorMessage))
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
        Log.d("UnionAdAdapter", "穿山甲激励视频广告加载成功")
        
        ad?.let { rewardAd ->
            // 设置广告交互监听器
            rewardAd.setRewardAdInteractionListener(
                RewardVideoAdInteractionListener(adapter, adKey, request, rewardName)
            )

            // 保存广告实例
            adapter.adInstances[adKey] = rewardAd
            adapter.registerAdInstance(request.requestId, adKey, rewardAd)

            // 构建标准广告数据
            val extra = mapOf(
                "rewardName" to rewardName,
                "rewardAmount" to rewardAmount,
                "userId" to userId
            )
            val standardAdData = adapter.createStandardAdData(request, adKey, extra)

            // No price is reported for reward video: ecpm and cpm are fixed at 0.0. The reward
            // name, amount and user id travel only in the standard ad data's extra map.
            val response = UnifiedAdResponse(
                platform = adapter.getPlatformName(),
                isSuccess = true,
                ecpm = 0.0,
                cpm = 0.0,
                adCount = 1,
                standardAdData = standardAdData,
                adKey = adKey
            )
            continuation.resume(response)
        } ?: run {
            // A success callback with a null ad still resumes the continuation, here with error
            // code -105, so the suspended caller is not left waiting.
            continuation.resume(
                adapter.buildErrorResponse(request, -105, "穿山甲激励视频广告加载成功但rewardVideoAd为null")
            )
        }
    }

    override fun onRewardVideoCached() {
        Log.d("UnionAdAdapter", "穿山甲激励视频广告缓存完成")
    }

    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
        Log.d("UnionAdAdapter", "穿山甲激励视频广告缓存完成: $ad")
    }
}
