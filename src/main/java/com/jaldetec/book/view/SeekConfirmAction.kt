/*
 * Yes-button handler for the seek dialog: it sets pendingMenuFlag, then skips to the chapter at
 * the seek bar's progress.
 */
package com.jaldetec.book.view

import android.content.DialogInterface
import android.widget.SeekBar

internal class SeekConfirmAction(
    private val menu: ReadMenu,
    private val seekBar: SeekBar
) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        menu.pendingMenuFlag = true
        menu.callBack.skipToChapter(seekBar.progress)
    }
}
