/*
 * Forwards config and rules to adManager's init; false when no manager is set.
 */
package com.jaldetec.flutter_ads

internal suspend fun FlutterUnifiedAdsPlugin.initManager(
    config: Map<String, Any>,
    businessRules: Map<String, Any>
): Boolean {
    val manager = adManager ?: return false
    return manager.init(config, businessRules)
}
