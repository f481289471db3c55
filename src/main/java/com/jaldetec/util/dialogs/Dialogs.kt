/*
 * A confirm dialog built in a block: title, message, and what its yes and no buttons do.
 */
package com.jaldetec.util.dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

class AlertBuilder<D : DialogInterface>(context: Context) {
    internal val builder = AlertDialog.Builder(context)

    /**
     * The default does nothing but let the dialog close as usual after the tap. A second call
     * replaces the first button.
     */
    fun yesButton(onClicked: (DialogInterface) -> Unit = {}) {
        builder.setPositiveButton(android.R.string.ok) { dialog, _ -> onClicked(dialog) }
    }

    fun noButton(onClicked: (DialogInterface) -> Unit = {}) {
        builder.setNegativeButton(android.R.string.cancel) { dialog, _ -> onClicked(dialog) }
    }

    /**
     * This runs on back or on a tap outside the dialog, not when the no button is pressed.
     */
    fun onCancelled(handler: (DialogInterface) -> Unit) {
        builder.setOnCancelListener(handler)
    }
}

/**
 * The title and message are set before init runs, and the dialog is shown at once and returned so
 * the caller can dismiss it. A null title or message shows none.
 */
fun Context.alert(title: CharSequence? = null, message: CharSequence? = null, init: AlertBuilder<DialogInterface>.() -> Unit): AlertDialog =
    AlertBuilder<DialogInterface>(this).apply {
        builder.setTitle(title).setMessage(message)
        init()
    }.builder.show()
