/*
 * Runs the ad manager's preload on the IO dispatcher and answers the Flutter call with its boolean
 * result, or with PRELOAD_AD_ERROR if it throws.
 */
package com.jaldetec.flutter_ads

import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FlutterUnifiedAdsPlugin.preloadAdCall(result: MethodChannel.Result, requestMap: Map<String, Any>) {
    try {
        val success =
            withContext(Dispatchers.IO) {
                // With no adManager this yields false, so Dart sees a failed preload rather than
                // an error.
                adManager?.preloadAd(requestMap) ?: false
            }
        result.success(success)
    } catch (e: Exception) {
        result.error("PRELOAD_AD_ERROR", e.message, null)
    }
}
