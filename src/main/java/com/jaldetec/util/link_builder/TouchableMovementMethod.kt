package com.jaldetec.util.link_builder

import android.text.method.LinkMovementMethod

/** The movement method that sends taps in a text to its link spans. */
class TouchableMovementMethod : LinkMovementMethod() {

    companion object {
        /** Set while a link is being touched; the spans clear it after a tap. */
        @JvmStatic
        var touched = false

        val instance: TouchableMovementMethod by lazy { TouchableMovementMethod() }
    }
}
