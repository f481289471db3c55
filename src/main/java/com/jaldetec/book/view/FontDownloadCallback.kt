/*
 * Wraps the sheet's or the menu's startFontDownload as a function value, passing an item and its
 * progress, completion and error callbacks straight through, so callers pass a font with its
 * callbacks without holding the sheet or the menu.
 */
package com.jaldetec.book.view

import com.jaldetec.book.model.FontItem

class FontDownloadCallback private constructor(
    private val startFontDownload: (FontItem, (Int) -> Unit, () -> Unit, () -> Unit) -> Unit
) : (FontItem, (Int) -> Unit, () -> Unit, () -> Unit) -> Unit {
    constructor(sheet: FontSettingsBottomSheet) : this(sheet::startFontDownload)

    internal constructor(menu: ReadMenu) : this(menu::startFontDownload)

    override fun invoke(
        fontItem: FontItem,
        onProgressUpdate: (Int) -> Unit,
        onComplete: () -> Unit,
        onError: () -> Unit
    ) {
        startFontDownload(fontItem, onProgressUpdate, onComplete, onError)
    }
}
