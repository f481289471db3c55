/*
 * Defines the whitelist of map keys that may be passed on to Flutter, and two ways to copy a map
 * keeping only those keys. Keys are selected by name alone; the values are never inspected.
 * `createSafeAdData` logs each key it drops, while `filterSerializableData` drops keys silently.
 * Both rely on `isSerializableField` for the decision.
 */
package com.jaldetec.flutter_ads

import android.util.Log

/**
 * 可序列化广告数据键常量
 * 用于安全传递广告信息到Flutter层
 */
object SerializableAdData {
    
    // 基础字段常量
    const val AD_HEIGHT = "adHeight"
    const val AD_TYPE = "adType"
    const val AD_COUNT = "adCount"
    const val PRIORITY = "priority"
    const val AD_WIDTH = "adWidth"
    const val USER_ID = "userId"
    const val VIEW_ID = "viewId"
    const val IS_FILLED = "isFilled"
    const val AD_ID = "adId"
    const val ECPM = "ecpm"
    const val EXTRA = "extra"
    const val PRICE = "price"
    const val SCENE = "scene"
    const val CONTAINER_ID = "containerId"
    const val FETCH_DELAY = "fetchDelay"
    const val REQUEST_ID = "requestId"
    const val SLOT_REQUEST_ID = "slotRequestId"
    const val RENDER_MODE = "renderMode"
    const val CREATIVE_ID = "creativeId"
    const val POSITION_ID = "positionId"
    const val PRESENTATION_MODE = "presentationMode"
    const val PLATFORM = "platform"
    const val REFRESH_INTERVAL = "refreshInterval"
    const val PROPORTION = "proportion"
    const val PROPORTION_DECIMAL = "proportionDecimal"
    
    /**
     * 创建安全的广告数据副本
     * 只包含可序列化的字段
     */
    fun createSafeAdData(baseData: Map<String, Any> = emptyMap()): Map<String, Any> {
        // Builds a new map, so the caller's map is left unchanged; `mutableMapOf` keeps the
        // original insertion order.
        val safeData = mutableMapOf<String, Any>()
        
        // 只添加可序列化的字段
        baseData.forEach { (key, value) ->
            when {
                // A listed key is kept whatever its value holds, for example `extra` holding a
                // nested object.
                isSerializableField(key) -> safeData[key] = value
                else -> {
                    // 记录被跳过的非可序列化字段
                    Log.w("SerializableAdData", "跳过不可序列化字段: $key (值类型: ${value::class.simpleName})")
                }
            }
        }
        
        return safeData
    }
    
    /**
     * 检查字段是否可序列化
     */
    fun isSerializableField(key: String): Boolean {
        // The list is rebuilt on every call and searched linearly; matching is exact and
        // case-sensitive, so "AdId" is rejected while "adId" passes.
        return key in listOf(
            AD_HEIGHT, AD_TYPE, AD_COUNT, PRIORITY, AD_WIDTH, USER_ID,
            VIEW_ID, IS_FILLED, AD_ID, ECPM, EXTRA, PRICE, SCENE,
            CONTAINER_ID, FETCH_DELAY, REQUEST_ID, SLOT_REQUEST_ID,
            RENDER_MODE, CREATIVE_ID, POSITION_ID, PRESENTATION_MODE,
            PLATFORM, REFRESH_INTERVAL, PROPORTION, PROPORTION_DECIMAL
        )
    }
    
    /**
     * 从原始广告数据中过滤出可序列化的字段
     */
    fun filterSerializableData(adData: Map<String, Any>): Map<String, Any> {
        // Gives the same result as `createSafeAdData` but without logging: {adId=1, view=obj}
        // becomes {adId=1}.
        return adData.filterKeys { isSerializableField(it) }
    }
}
