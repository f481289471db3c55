package org.zaltenor.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
