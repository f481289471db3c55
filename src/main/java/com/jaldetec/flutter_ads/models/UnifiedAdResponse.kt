/*
 * Holds one platform's ad result and converts it to and from a map. fromMap never throws to its
 * callers: missing or mistyped values fall back to defaults. Any exception yields the same
 * unfilled shape that empty builds, except with a blank platform.
 */
package com.jaldetec.flutter_ads.models

import android.util.Log

/**
 * 统一广告响应对象
 */
data class UnifiedAdResponse(
    val platform: String,
    val isFilled: Boolean,
    val price: Double,
    val ecpm: Double,
    val priority: Int,
    val adData: Map<String, Any>,
    val viewId: String = ""
) {

    /**
     * 转换为Map
     */
    fun toMap(): Map<String, Any> {
        // The keys match those fromMap reads, so a map from toMap round-trips to an equal
        // response.
        return mapOf(
            "platform" to platform,
            "isFilled" to isFilled,
            "price" to price,
            "ecpm" to ecpm,
            "priority" to priority,
            "adData" to adData,
            "viewId" to viewId
        )
    }

    companion object {
        /**
         * 从Map创建UnifiedAdResponse
         */
        fun fromMap(map: Map<String, Any?>): UnifiedAdResponse {
            return try {
                // price and ecpm accept any Number and widen to Double, so an Int 5 becomes 5.0.
                // priority accepts only an Int, so a Long or Double there falls back to 0. The
                // adData cast checks only that the value is a Map.
                UnifiedAdResponse(
                    platform = map["platform"] as? String ?: "",
                    isFilled = map["isFilled"] as? Boolean ?: false,
                    price = (map["price"] as? Number)?.toDouble() ?: 0.0,
                    ecpm = (map["ecpm"] as? Number)?.toDouble() ?: 0.0,
                    priority = map["priority"] as? Int ?: 0,
                    adData = map["adData"] as? Map<String, Any> ?: emptyMap(),
                    viewId = map["viewId"] as? String ?: ""
                )
            } catch (e: Exception) {
                Log.e("UnifiedAdResponse", "解析响应失败", e)
                // The fallback has an empty platform, so which platform the failed map came from
                // is not kept.
                UnifiedAdResponse(
                    platform = "",
                    isFilled = false,
                    price = 0.0,
                    ecpm = 0.0,
                    priority = 0,
                    adData = emptyMap(),
                    viewId = ""
                )
            }
        }

        /**
         * 创建一个未填充的空响应
         */
        fun empty(platform: String): UnifiedAdResponse {
            // Keeps the given platform name, which the fromMap fallback leaves empty.
            return UnifiedAdResponse(
                platform = platform,
                isFilled = false,
                price = 0.0,
                ecpm = 0.0,
                priority = 0,
                adData = emptyMap(),
                viewId = ""
            )
        }
    }

    /**
     * 提供字符串表示
     */
    override fun toString(): String {
        // Prints the full adData map, unlike the request's summary form.
        return "UnifiedAdResponse(platform=$platform, isFilled=$isFilled, price=$price, ecpm=$ecpm, priority=$priority, adData=$adData, viewId=$viewId)"
    }
}
