/*
 * Applies new business rules through adManager; returns false if none is set.
 */
package com.jaldetec.flutter_ads

internal suspend fun FlutterUnifiedAdsPlugin.updateManagerRules(rules: Map<String, Any>): Boolean {
    val manager = adManager ?: return false
    return manager.updateBusinessRules(rules)
}
