/*
 * Runs ad-manager init on the IO dispatcher and reports its Boolean outcome, or an INIT_ERROR
 * carrying the exception message, to the Flutter result.
 */
package com.jaldetec.flutter_ads

import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FlutterUnifiedAdsPlugin.runPendingInit(
    result: MethodChannel.Result,
    config: Map<String, Any>,
    businessRules: Map<String, Any>
) {
    try {
        val success = withContext(Dispatchers.IO) {
            // A missing adManager replies false instead of an error.
            adManager?.init(config, businessRules) ?: false
        }
        result.success(success)
    } catch (e: Exception) {
        result.error("INIT_ERROR", e.message, null)
    } finally {
        // Pending state is cleared whether init succeeded or failed
        handler = null
        eventSink = null
        resultSink = null
    }
}
