/*
 * The novel reader's app-wide settings, read from the default shared preferences each time.
 */
package com.jaldetec.config

import androidx.preference.PreferenceManager
import splitties.init.appCtx

object AppConfig {
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(appCtx)

    /** The menu bars take the page's colours. */
    val readBarStyleFollowPage: Boolean get() = prefs.getBoolean("readBarStyleFollowPage", false)

    /** An e-ink screen: no animations. */
    val isEInkMode: Boolean get() = prefs.getBoolean("isEInkMode", false)

    /** What the menu's slider moves through: "page" or "chapter". */
    val progressBarBehavior: String get() = prefs.getString("progressBarBehavior", "page") ?: "page"

    /** 0 to 255. */
    val readBrightness: Int get() = prefs.getInt("readBrightness", 100)

    /** The system font family: 0 default, 1 serif, 2 monospace. */
    val systemTypefaces: Int get() = prefs.getInt("system_typefaces", 0)
}
