/*
 * Reports a lost bid with the winner's price and platform, or gives false when no ad manager is
 * set.
 */
package com.jaldetec.flutter_ads

suspend fun notifyBidLossOnIo(
    plugin: FlutterUnifiedAdsPlugin,
    adResponse: Map<String, Any?>,
    winnerPrice: Double?,
    winnerPlatform: String?,
): Boolean {
    return plugin.adManager?.notifyBidLoss(adResponse, winnerPrice, winnerPlatform) ?: false
}
