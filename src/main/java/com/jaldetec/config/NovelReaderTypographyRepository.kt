/*
 * Keeps font size and line spacing in the default SharedPreferences together with a revision
 * number that grows on every write. It rebuilds a Snapshot of these values plus the current font
 * selection on demand. Reads and writes go through synchronized methods on the single object, so
 * they never interleave.
 */
package com.jaldetec.config

import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import splitties.init.appCtx

internal object NovelReaderTypographyRepository {
    data class Snapshot(
        val revision: Long,
        val fontSize: Int,
        val lineSpacing: Float,
        val fontSelection: NovelReaderFontRepository.FontSelection
    ) {
        /**
         * The signature changes whenever the revision, a value or the font selection changes, so
         * comparing two signatures detects any typography difference.
         */
        val signature: String
            get() = "$revision:$fontSize:$lineSpacing:${NovelReaderFontRepository.getSelectionSignature(fontSelection)}"
    }

    private const val keyRevision = "novel_reader_typography_revision"
    private const val keyFontSize = "novel_reader_typography_font_size"
    private const val keyLineSpacing = "novel_reader_typography_line_spacing"

    fun prefs(): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(appCtx)
    }

    fun nextRevision(): Long {
        // The result is at least the stored revision plus one, so it still grows if the clock
        // moves back. A stored 1000 with the clock at 900 yields 1001.
        return maxOf(System.currentTimeMillis(), prefs().getLong(keyRevision, 0) + 1L)
    }

    @Synchronized
    fun reloadSnapshot(): Snapshot {
        val fontSelection = NovelReaderFontRepository.reloadFromDisk()
        // Values are clamped on read, so a stored size of 40 loads as 36 and a spacing of 0.5
        // loads as 1. Missing keys fall back to the ReadBookConfig globals.
        return Snapshot(
            revision = prefs().getLong(keyRevision, 0),
            fontSize = prefs().getInt(keyFontSize, ReadBookConfig.globalTextSize)
                .coerceIn(10, 36),
            lineSpacing = prefs().getFloat(keyLineSpacing, ReadBookConfig.globalLineSpacing)
                .coerceIn(1f, 5f),
            fontSelection = fontSelection
        )
    }

    @Synchronized
    fun updateFontSize(value: Int) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the next nextRevision call already sees this revision.
        prefs().edit()
            .putInt(keyFontSize, value)
            .putLong(keyRevision, nextRevision())
            .apply()
    }

    @Synchronized
    fun updateLineSpacing(value: Float) {
        prefs().edit()
            .putFloat(keyLineSpacing, value)
            .putLong(keyRevision, nextRevision())
            .apply()
    }
}
