package com.jaldetec.util.link_builder

/** A piece of text to turn into a link, how it looks, and what a tap on it does. */
class Link(val text: String) {

    var textColor: Int = 0
        private set
    var highlightAlpha: Float = 0.2f
        private set
    var underlined: Boolean = true
        private set
    var bold: Boolean = false
        private set
    var clickListener: ((String) -> Unit)? = null
        private set

    fun setTextColor(color: Int) = apply { textColor = color }

    fun setHighlightAlpha(alpha: Float) = apply { highlightAlpha = alpha }

    fun setUnderlined(underlined: Boolean) = apply { this.underlined = underlined }

    fun setBold(bold: Boolean) = apply { this.bold = bold }

    fun setOnClickListener(listener: (String) -> Unit) = apply { clickListener = listener }
}
