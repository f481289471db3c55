package org.zaltenor.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ActionModeWithToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
