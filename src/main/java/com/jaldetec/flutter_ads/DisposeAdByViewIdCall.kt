/*
 * Disposes the ad for a platform view id on the main dispatcher and returns the boolean result, or
 * DISPOSE_AD_BY_VIEW_ID_ERROR if disposal throws.
 */
package com.jaldetec.flutter_ads

import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FlutterUnifiedAdsPlugin.disposeAdByViewIdCall(result: MethodChannel.Result, viewId: String) {
    try {
        val success =
            withContext(Dispatchers.Main) {
                // With no adManager this reports false instead of raising an error.
                adManager?.disposeAdByViewId(viewId) ?: false
            }
        result.success(success)
    } catch (e: Exception) {
        result.error("DISPOSE_AD_BY_VIEW_ID_ERROR", e.message, null)
    }
}
