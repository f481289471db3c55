/*
 * Keeps the catalog page address in private preferences, trimmed on write and again on read; an
 * unset value reads back as an empty string.
 */
package com.selvodor.ui.comic.source

import android.content.Context
import splitties.init.appCtx

/** 扩展漫源目录地址来自用户设置。 */
object ComicSourceCatalogConfigStore {
    private val prefs by lazy { appCtx.getSharedPreferences("comic_source_catalog_config", Context.MODE_PRIVATE) }

    fun url(): String = prefs.getString("url", "").orEmpty().trim()

    fun updateUrl(url: String) {
        prefs.edit().putString("url", url.trim()).apply()
    }
}
