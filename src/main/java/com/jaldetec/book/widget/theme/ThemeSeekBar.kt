/*
 * A plain SeekBar under its own name, with no behaviour added; @JvmOverloads provides the context
 * and attribute constructors that inflation needs.
 */
package com.jaldetec.book.widget.theme

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

class ThemeSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SeekBar(context, attrs)
