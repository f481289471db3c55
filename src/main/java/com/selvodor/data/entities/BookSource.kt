package com.selvodor.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.reflect.TypeToken
import com.selvodor.utils.GSON

/**
 * An imported book source: its address and name, its group and order in the list, whether it is
 * used for searching and exploring, and its rules (explore, search, book info, table of contents,
 * content, reviews), each a map from a field to the rule text that finds it.
 */
@Entity(tableName = "book_sources")
data class BookSource(
    @PrimaryKey
    val bookSourceUrl: String,
    val bookSourceName: String = "",
    val bookSourceGroup: String? = null,
    val bookSourceType: Int = 0,
    val bookUrlPattern: String? = null,
    val customOrder: Int = 0,
    val enabled: Boolean = true,
    val enabledExplore: Boolean = true,
    val loginCheckJs: String? = null,
    val coverDecodeJs: String? = null,
    val bookSourceComment: String? = null,
    val variableComment: String? = null,
    val lastUpdateTime: Long = 0,
    val respondTime: Long = 0,
    val weight: Int = 0,
    val exploreUrl: String? = null,
    val exploreScreen: String? = null,
    val ruleExplore: Map<String, String>? = null,
    val searchUrl: String? = null,
    val ruleSearch: Map<String, String>? = null,
    val ruleBookInfo: Map<String, String>? = null,
    val ruleToc: Map<String, String>? = null,
    val ruleContent: Map<String, String>? = null,
    val ruleReview: Map<String, String>? = null,
) {
    /** Stores each rule as the JSON text of its column, and reads it back. */
    class Converters {
        fun exploreRuleToString(rule: Map<String, String>?): String? = ruleToString(rule)
        fun searchRuleToString(rule: Map<String, String>?): String? = ruleToString(rule)
        fun bookInfoRuleToString(rule: Map<String, String>?): String? = ruleToString(rule)
        fun tocRuleToString(rule: Map<String, String>?): String? = ruleToString(rule)
        fun contentRuleToString(rule: Map<String, String>?): String? = ruleToString(rule)
        fun reviewRuleToString(rule: Map<String, String>?): String? = ruleToString(rule)

        fun stringToRule(text: String?): Map<String, String>? =
            text?.let { GSON.fromJson(it, object : TypeToken<Map<String, String>>() {}.type) }

        private fun ruleToString(rule: Map<String, String>?): String? = rule?.let(GSON::toJson)
    }
}
