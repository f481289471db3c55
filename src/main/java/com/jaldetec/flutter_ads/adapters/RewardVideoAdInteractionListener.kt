/*
 * Forwards the reward video ad's playback callbacks to the adapter's event sender as shown,
 * clicked, closed and rewarded events. Each event carries the platform name, the ad key, the
 * request's ad position, a timestamp and the ad type. Every send goes through the nullable
 * eventSender, so events are dropped while it is null. Closing ends the instance's life here by
 * removing it from adInstances under adKey. Skip, completion and playback errors are only logged
 * and never reach the event sender.
 */
package com.jaldetec.flutter_ads.adapters

import android.os.Bundle
import android.util.Log

import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.jaldetec.flutter_ads.models.UnifiedAdRequest

/**
 * 穿山甲激励视频广告交互监听器
 */
internal class RewardVideoAdInteractionListener(
    private val adapter: UnionAdAdapter,
    private val adKey: String,
    private val request: UnifiedAdRequest,
    private val rewardName: String
) : TTRewardVideoAd.RewardAdInteractionListener {



    override fun onAdShow() {
        Log.d("UnionAdAdapter", "穿山甲激励视频广告展示")
        adapter.eventSender?.sendAdShown(
            platform = adapter.getPlatformName(),
            adKey = adKey,
            adPosId = request.adPosId,
            extra = mapOf(
                "timestamp" to System.currentTimeMillis(),
                "adType" to request.adType
            )
        )
    }

    override fun onAdVideoBarClick() {
        Log.d("UnionAdAdapter", "穿山甲激励视频广告被点击")
        adapter.eventSender?.sendAdClicked(
            platform = adapter.getPlatformName(),
            adKey = adKey,
            adPosId = request.adPosId,
            extra = mapOf(
                "timestamp" to System.currentTimeMillis(),
                "adType" to request.adType
            )
        )
    }

    /**
     * Removing by adKey does nothing if the key is already gone, so a repeated close only sends
     * the event again.
     */
    override fun onAdClose() {
        Log.d("UnionAdAdapter", "穿山甲激励视频广告关闭")
        adapter.eventSender?.sendAdClosed(
            platform = adapter.getPlatformName(),
            adKey = adKey,
            adPosId = request.adPosId,
            extra = mapOf(
                "timestamp" to System.currentTimeMillis(),
                "adType" to request.adType
            )
        )
        
        // 清理资源
        adapter.adInstances.remove(adKey)
    }

    override fun onSkippedVideo() {
        Log.d("UnionAdAdapter", "穿山甲激励视频广告被跳过")
    }

    override fun onVideoComplete() {
        Log.d("UnionAdAdapter", "穿山甲激励视频广告播放完成")
    }

    override fun onVideoError() {
        Log.e("UnionAdAdapter", "穿山甲激励视频广告播放错误")
    }

    /**
     * Only a verified reward is forwarded, and extraInfo is not used. The reward name comes from
     * the constructor, not from the SDK. The source entry marks events sent from this callback,
     * since onRewardVerify below also sends a rewarded event for a verified reward.
     */
    override fun onRewardArrived(rewardVerify: Boolean, rewardAmount: Int, extraInfo: Bundle?) {
        Log.d("UnionAdAdapter", "穿山甲激励视频广告奖励到达: rewardVerify=$rewardVerify, rewardAmount=$rewardAmount")
        if (rewardVerify) {
            adapter.eventSender?.sendAdRewarded(
                platform = adapter.getPlatformName(),
                adKey = adKey,
                adPosId = request.adPosId,
                rewardName = rewardName,
                rewardAmount = rewardAmount,
                extra = mapOf(
                    "timestamp" to System.currentTimeMillis(),
                    "adType" to request.adType,
                    "source" to "onRewardArrived"
                )
            )
        }
    }

    /**
     * Uses the SDK-supplied rewardName, with an empty string when it is null, instead of the
     * constructor's name. The error code and message go into extra even on success, and a null
     * message is sent as an empty string.
     */
    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {
        if (rewardVerify) {
            Log.d("UnionAdAdapter", "穿山甲激励视频广告奖励验证成功: $rewardName x$rewardAmount")
            adapter.eventSender?.sendAdRewarded(
                platform = adapter.getPlatformName(),
                adKey = adKey,
                adPosId = request.adPosId,
                rewardName = rewardName ?: "",
                rewardAmount = rewardAmount,
                extra = mapOf(
                    "timestamp" to System.currentTimeMillis(),
                    "adType" to request.adType,
                    "errorCode" to errorCode,
                    "errorMsg" to (errorMsg ?: "")
                )
            )
        } else {
            // A failed verification sends no event, so the result shows only in the log.
            Log.w("UnionAdAdapter", "穿山甲激励视频广告奖励验证失败: code=$errorCode, msg=$errorMsg")
        }
    }


}
