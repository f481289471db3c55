/*
 * Base for clickable spans that share a touched flag with TouchableMovementMethod; a click or a
 * long click clears that flag 500 ms later.
 */
package com.jaldetec.util.link_builder

import android.os.Handler
import android.text.style.ClickableSpan
import android.view.View

abstract class TouchableBaseSpan : ClickableSpan() {

  var isTouched: Boolean = false

  override fun onClick(widget: View) {
    // Handler() binds to the calling thread's Looper, so this must run on a thread that has one,
    // such as the UI thread handling the click.
    Handler().postDelayed(
        Runnable {
          TouchableMovementMethod.touched = false
        },
        500L)
  }

  open fun onLongClick(widget: View) {
    Handler().postDelayed(
        Runnable {
          TouchableMovementMethod.touched = false
        },
        500L)
  }
}
