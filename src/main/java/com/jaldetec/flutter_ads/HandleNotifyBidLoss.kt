/*
 * Reports a lost bid on the IO dispatcher and answers Flutter exactly once, with the manager's
 * Boolean or a NOTIFY_BID_LOSS_ERROR.
 */
package com.jaldetec.flutter_ads

import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun handleNotifyBidLoss(
    result: MethodChannel.Result,
    plugin: FlutterUnifiedAdsPlugin,
    adResponse: Map<String, Any?>,
    winnerPrice: Double?,
    winnerPlatform: String?,
) {
    try {
        // The winner's price and platform may both be null, and both are passed through unchanged.
        val notifyResult =
            withContext(Dispatchers.IO) { notifyBidLossOnIo(plugin, adResponse, winnerPrice, winnerPlatform) }
        result.success(notifyResult)
    } catch (e: Exception) {
        result.error("NOTIFY_BID_LOSS_ERROR", e.message, null)
    }
}
