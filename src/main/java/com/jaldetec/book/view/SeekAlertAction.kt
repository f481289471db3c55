/*
 * Configures the seek confirmation dialog: yes jumps through SeekConfirmAction, while no calls
 * upSeekBar on the menu.
 */
package com.jaldetec.book.view

import android.content.DialogInterface
import android.widget.SeekBar
import com.jaldetec.util.dialogs.AlertBuilder

internal class SeekAlertAction(
    private val menu: ReadMenu,
    private val seekBar: SeekBar
) : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(it: AlertBuilder<out DialogInterface>) {
        it.yesButton(SeekConfirmAction(menu, seekBar))
        it.noButton { menu.upSeekBar() }
        // Cancelling is handled the same way as no.
        it.onCancelled { menu.upSeekBar() }
    }
}
