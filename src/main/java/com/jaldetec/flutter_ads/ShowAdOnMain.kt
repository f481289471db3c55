/*
 * Shows the ad through the ad manager, or gives false when none is set.
 */
package com.jaldetec.flutter_ads

suspend fun showAdOnMain(plugin: FlutterUnifiedAdsPlugin, viewId: String, adResponse: Map<String, Any?>): Boolean {
    return plugin.adManager?.showAd(viewId, adResponse) ?: false
}
