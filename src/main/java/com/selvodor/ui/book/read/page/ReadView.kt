/*
 * A FrameLayout subclass with an empty body; touch and layout follow FrameLayout unchanged.
 */
package com.selvodor.ui.book.read.page

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ReadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
