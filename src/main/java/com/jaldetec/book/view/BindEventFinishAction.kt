/*
 * Finishes the menu's host Activity, and does nothing when the context is not an Activity.
 */
package com.jaldetec.book.view

import android.app.Activity

internal class BindEventFinishAction(
    private val menu: ReadMenu
) : () -> Unit {
    override fun invoke() {
        (menu.context as? Activity)?.finish()
    }
}
