/*
 * Private constants: a per-source queue warning threshold of 60 and an error-log help link.
 */
package org.zaltenor.data.library

 private const val MANGA_PER_SOURCE_QUEUE_WARNING_THRESHOLD = 60

 private const val ERROR_LOG_HELP_URL = "https://crash.app.example/crash_report"
