/*
 * Fetches position metrics on the IO dispatcher and returns the map to Flutter.
 */
package com.jaldetec.flutter_ads

import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FlutterUnifiedAdsPlugin.handleGetAdMetrics(
    result: MethodChannel.Result,
    adPosKey: String
) {
    try {
        val metrics = withContext(Dispatchers.IO) {
            fetchAdMetrics(adPosKey)
        }
        // Null metrics, as when no manager exists, still reply as success.
        result.success(metrics)
    } catch (e: Exception) {
        result.error("GET_METRICS_ERROR", e.message, null)
    }
}
