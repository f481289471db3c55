/*
 * Applies business rules on the IO dispatcher and replies to Flutter with the Boolean result.
 */
package com.jaldetec.flutter_ads

import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FlutterUnifiedAdsPlugin.handleUpdateBusinessRules(
    result: MethodChannel.Result,
    rules: Map<String, Any>
) {
    try {
        val success = withContext(Dispatchers.IO) {
            updateManagerRules(rules)
        }
        result.success(success)
    } catch (e: Exception) {
        // Exceptions become UPDATE_RULES_ERROR so the call still gets one reply.
        result.error("UPDATE_RULES_ERROR", e.message, null)
    }
}
