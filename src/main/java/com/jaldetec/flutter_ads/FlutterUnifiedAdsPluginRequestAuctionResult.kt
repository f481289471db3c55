/*
 * Passes an ad request map to adManager.requestAd; null when no manager is set.
 */
package com.jaldetec.flutter_ads

internal suspend fun FlutterUnifiedAdsPlugin.requestAuctionResult(
    request: Map<String, Any?>
): Map<String, Any?>? {
    val manager = adManager ?: return null
    return manager.requestAd(request)
}
