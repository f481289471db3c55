/*
 * Reads metrics for one ad position key; null when adManager is unset.
 */
package com.jaldetec.flutter_ads

internal suspend fun FlutterUnifiedAdsPlugin.fetchAdMetrics(adPosKey: String): Map<String, Any>? {
    val manager = adManager ?: return null
    return manager.getAdMetrics(adPosKey)
}
