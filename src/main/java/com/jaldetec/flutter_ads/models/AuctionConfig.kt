/*
 * Holds auction settings (an on/off flag, named scoring weights, a timeout in milliseconds and a
 * fallback strategy name) and converts them to and from a string-keyed map.
 */
package com.jaldetec.flutter_ads.models

/**
 * 竞价配置模型类
 */
data class AuctionConfig(
    val enabled: Boolean = true,
    val weights: Map<String, Double> = mapOf(
        "price" to 0.6,
        "fillRate" to 0.2,
        "priority" to 0.1,
        "historicalPerformance" to 0.1
    ),
    val timeoutMs: Int = 5000,
    val fallbackStrategy: String = "highest_priority"
) {
    fun toMap(): Map<String, Any> {
        return mapOf(
            "enabled" to enabled,
            "weights" to weights,
            "timeoutMs" to timeoutMs,
            "fallbackStrategy" to fallbackStrategy
        )
    }

    companion object {
        fun fromMap(map: Map<String, Any>): AuctionConfig {
            val enabled = map["enabled"] as? Boolean ?: true
            // A missing or non-map entry gives the four default weights the
            // constructor supplies.
            val weights = map["weights"] as? Map<String, Double> ?: AuctionConfig().weights
            // Any Number is accepted and truncated, so 2500.9 becomes 2500.
            val timeoutMs = (map["timeoutMs"] as? Number)?.toInt() ?: 5000
            val fallbackStrategy = map["fallbackStrategy"] as? String ?: "highest_priority"
            return AuctionConfig(enabled, weights, timeoutMs, fallbackStrategy)
        }
    }
}
