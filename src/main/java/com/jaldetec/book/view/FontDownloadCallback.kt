/*
 * Wraps the sheet's startFontDownload as a function value, passing an item and its progress,
 * completion and error callbacks straight through.
 */
package com.jaldetec.book.view

import com.jaldetec.book.model.FontItem

class FontDownloadCallback(
    private val sheet: FontSettingsBottomSheet
) : (FontItem, (Int) -> Unit, () -> Unit, () -> Unit) -> Unit {
    override fun invoke(
        fontItem: FontItem,
        onProgressUpdate: (Int) -> Unit,
        onComplete: () -> Unit,
        onError: () -> Unit
    ) {
        sheet.startFontDownload(fontItem, onProgressUpdate, onComplete, onError)
    }
}
