/*
 * A SeekBar subclass whose progress, range and drawing are SeekBar's own; nothing is overridden.
 */
package com.selvodor.ui.widget.seekbar

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

class VerticalSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SeekBar(context, attrs)
