/*
 * A FrameLayout that only forwards its constructors; no behavior is added to it.
 */
package com.selvodor.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SelectActionBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
