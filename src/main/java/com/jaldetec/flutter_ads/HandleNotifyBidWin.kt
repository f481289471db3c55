/*
 * Reports a bid win on the IO dispatcher and answers Flutter exactly once, with the manager's
 * Boolean or a NOTIFY_BID_WIN_ERROR.
 */
package com.jaldetec.flutter_ads

import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun handleNotifyBidWin(
    result: MethodChannel.Result,
    plugin: FlutterUnifiedAdsPlugin,
    adResponse: Map<String, Any?>,
    winPrice: Double?,
) {
    try {
        // winPrice may be null and is passed on unchanged.
        val notifyResult = withContext(Dispatchers.IO) { notifyBidWinOnIo(plugin, adResponse, winPrice) }
        result.success(notifyResult)
    } catch (e: Exception) {
        result.error("NOTIFY_BID_WIN_ERROR", e.message, null)
    }
}
