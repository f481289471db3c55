/*
 * Adapts ReadMenu.startFontDownload to a four-argument function type, so callers pass a font with
 * progress, completion and error callbacks without holding the menu.
 */
package com.jaldetec.book.view

import com.jaldetec.book.model.FontItem

internal class FontDownloadCallback(
    private val menu: ReadMenu
) : (FontItem, (Int) -> Unit, () -> Unit, () -> Unit) -> Unit {
    override fun invoke(
        fontItem: FontItem,
        onProgressUpdate: (Int) -> Unit,
        onComplete: () -> Unit,
        onError: () -> Unit
    ) {
        menu.startFontDownload(fontItem, onProgressUpdate, onComplete, onError)
    }
}
