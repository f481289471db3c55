/*
 * The novel reader's page style and typography: the reading style chosen (the bundled presets of
 * DefaultData), bars, font size, line spacing, page-turn mode and font file. Values live in the
 * default shared preferences; the setters keep them in memory and write them when asked to.
 */
package com.jaldetec.config

import android.graphics.Color
import androidx.preference.PreferenceManager
import splitties.init.appCtx

object ReadBookConfig {
    /** A reading style: page background (bgType 0: a colour) and text colour. */
    class Config(
        var name: String = "",
        var bgStr: String = "#F5EFD9",
        var bgType: Int = 0,
        var textColor: String = "#3E3D3B",
    ) {
        fun curBgType() = bgType

        fun curBgStr() = bgStr

        fun curTextColor() = Color.parseColor(textColor)
    }

    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(appCtx)

    var styleSelect: Int
        get() = prefs.getLong("flutter.NovelReaderTheme", 0L).toInt()
        set(value) = prefs.edit().putLong("flutter.NovelReaderTheme", value.toLong()).apply()

    val durConfig: Config
        get() = DefaultData.bookReadConfigs.getOrNull(styleSelect) ?: Config()

    var hideStatusBar: Boolean = prefs.getBoolean("hideStatusBar", false)
    var hideNavigationBar: Boolean = prefs.getBoolean("hideNavigationBar", false)
    var globalTextSize: Int = prefs.getInt("readTextSize", 20)
        private set
    var globalLineSpacing: Float = prefs.getFloat("lineSpacing", 1.3f)
        private set
    var pageAnim: Int = prefs.getInt("pageAnim", 0)
        private set
    private var textFont: String = prefs.getString("textFont", "") ?: ""

    /** Sets the font size (10 to 36) and gives what was set. */
    fun setGlobalTextSize(value: Int, persist: Boolean): Int {
        globalTextSize = value.coerceIn(10, 36)
        if (persist) save()
        return globalTextSize
    }

    /** Sets the line spacing (1 to 5) and gives what was set. */
    fun setGlobalLineSpacing(value: Float, persist: Boolean): Float {
        globalLineSpacing = value.coerceIn(1f, 5f)
        if (persist) save()
        return globalLineSpacing
    }

    fun setGlobalPageAnim(value: Int, persist: Boolean) {
        pageAnim = value
        if (persist) save()
    }

    /** The font file's path, empty for the system font. */
    fun setGlobalTextFont(path: String, persist: Boolean = true) {
        textFont = path
        if (persist) save()
    }

    fun getTextFont(): String = textFont

    fun save() {
        prefs.edit().putBoolean("hideStatusBar", hideStatusBar).putBoolean("hideNavigationBar", hideNavigationBar)
            .putInt("readTextSize", globalTextSize).putFloat("lineSpacing", globalLineSpacing)
            .putInt("pageAnim", pageAnim).putString("textFont", textFont).apply()
    }
}
