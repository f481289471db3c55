/*
 * Holds a serializable time-limited activity entry and decides whether it is active at a given
 * moment. Instances come from fromMap, from empty or from deserialization. isActive parses both
 * bounds with parseTimeToMillis, and it returns true only when the entry is enabled and both
 * bounds parse.
 */
package com.jaldetec.model

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import kotlinx.serialization.Serializable

@Serializable
data class ActivityConfig(
    val id: Int = 0,
    val startTime: String = "",
    val endTime: String = "",
    val url: String = "",
    val enabled: Boolean = false
) {
    companion object {
        /**
         * A field that is missing or of another type falls back to its default, so an id sent as a
         * Long rather than an Int becomes 0.
         */
        fun fromMap(map: Map<String, Any?>): ActivityConfig {
            return ActivityConfig(
                id = (map["id"] as? Int) ?: 0,
                startTime = (map["startTime"] as? String) ?: "",
                endTime = (map["endTime"] as? String) ?: "",
                url = (map["url"] as? String) ?: "",
                enabled = (map["enabled"] as? Boolean) ?: false
            )
        }

        fun empty(): ActivityConfig {
            return ActivityConfig(
                id = 0,
                startTime = "",
                endTime = "",
                url = "",
                enabled = false
            )
        }
    }

    /**
     * Both bounds are inclusive: with start 1000 and end 2000, a currentTime of 2000 is active and
     * 2001 is not. A blank or unparsable bound makes the result false.
     */
    fun isActive(currentTime: Long = System.currentTimeMillis()): Boolean {
        if (!enabled) return false

        val startMillis = parseTimeToMillis(startTime)
        val endMillis = parseTimeToMillis(endTime)

        return if (startMillis != null && endMillis != null) {
            currentTime in startMillis..endMillis
        } else {
            false
        }
    }

    /**
     * Accepts epoch milliseconds written as digits, an ISO form ending in Z read as UTC, and
     * "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd" read in the device's default time zone. Anything else
     * gives null.
     */
    private fun parseTimeToMillis(timeString: String): Long? {
        return try {
            when {
                timeString.isBlank() -> null
                // A string of digits is taken as milliseconds already; a number too long for a
                // Long throws NumberFormatException, which the catch below turns into null.
                timeString.matches(Regex("\\d+")) -> timeString.toLong()
                // The pattern matches Z only as a literal and does not read it as a zone, so UTC
                // is set on the formatter explicitly.
                timeString.contains("T") && timeString.endsWith("Z") -> {
                    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                    sdf.timeZone = TimeZone.getTimeZone("UTC")
                    sdf.parse(timeString)?.time
                }
                timeString.matches(Regex("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")) -> {
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(timeString)?.time
                }
                // A date on its own parses to midnight at the start of that day, so an end bound
                // written this way excludes the rest of that day.
                timeString.matches(Regex("\\d{4}-\\d{2}-\\d{2}")) -> {
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(timeString)?.time
                }
                else -> null
            }
        } catch (e: Exception) {
            // Any parse failure counts as an unusable bound, which isActive treats as inactive.
            null
        }
    }
}
