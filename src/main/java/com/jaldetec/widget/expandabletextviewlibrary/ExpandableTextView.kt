package com.jaldetec.widget.expandabletextviewlibrary

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** A text that shows its first COLLAPSED_LINES lines until it is tapped, and all of it after. */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextView(context, attrs) {

    private var expanded = false

    init {
        maxLines = COLLAPSED_LINES
        setOnClickListener {
            expanded = !expanded
            maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
        }
    }

    fun setContent(content: String?) {
        text = content
    }

    companion object {
        const val COLLAPSED_LINES = 3
    }
}
