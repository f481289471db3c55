/*
 * Disposes the ad for a request id on the main dispatcher and answers the Flutter call with the
 * boolean result, or with DISPOSE_AD_ERROR.
 */
package com.jaldetec.flutter_ads

import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FlutterUnifiedAdsPlugin.disposeAdByRequestIdCall(result: MethodChannel.Result, requestId: String) {
    try {
        val success =
            withContext(Dispatchers.Main) {
                // With no adManager this reports false instead of raising an error.
                adManager?.disposeAdByRequestId(requestId) ?: false
            }
        result.success(success)
    } catch (e: Exception) {
        result.error("DISPOSE_AD_ERROR", e.message, null)
    }
}
