/*
 * Reports a bid win to the ad manager, or gives false when no manager exists.
 */
package com.jaldetec.flutter_ads

suspend fun notifyBidWinOnIo(
    plugin: FlutterUnifiedAdsPlugin,
    adResponse: Map<String, Any?>,
    winPrice: Double?,
): Boolean {
    return plugin.adManager?.notifyBidWin(adResponse, winPrice) ?: false
}
