package com.jaldetec.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class ButtonProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs)
