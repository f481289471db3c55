package com.jaldetec

import android.widget.TextView
import org.robolectric.shadows.ShadowToast

/** The text of the toast shown last: ToastUtils shows its text in its own view, which it reuses. */
fun latestToast(): String? = ShadowToast.getLatestToast()?.let { toast ->
    toast.view?.findViewById<TextView>(R.id.tv_message)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()
}
