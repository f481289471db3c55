/*
 * Shows an ad on the main dispatcher and replies to Flutter exactly once, with the Boolean outcome
 * or a SHOW_AD_ERROR.
 */
package com.jaldetec.flutter_ads

import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun handleShowAd(
    result: MethodChannel.Result,
    plugin: FlutterUnifiedAdsPlugin,
    viewId: String,
    adResponse: Map<String, Any?>,
) {
    try {
        // A missing ad manager yields false here, not an error.
        val showResult = withContext(Dispatchers.Main) { showAdOnMain(plugin, viewId, adResponse) }
        result.success(showResult)
    } catch (e: Exception) {
        result.error("SHOW_AD_ERROR", e.message, null)
    }
}
