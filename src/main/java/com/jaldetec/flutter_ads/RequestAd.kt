/*
 * Runs the auction off the main thread and replies to the Flutter method call exactly once with
 * its outcome.
 */
package com.jaldetec.flutter_ads

import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun requestAd(plugin: FlutterUnifiedAdsPlugin, result: MethodChannel.Result, requestMap: Map<String, Any?>) {
    try {
        val result_data = withContext(Dispatchers.IO) { plugin.requestAuctionResult(requestMap) }
        result.success(result_data)
    } catch (e: Exception) {
        // Any failure inside auctionResult lands here, and only its message is sent back.
        result.error("REQUEST_AD_ERROR", e.message, null)
    }
}
