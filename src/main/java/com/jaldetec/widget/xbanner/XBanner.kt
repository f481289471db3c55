package com.jaldetec.widget.xbanner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class XBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
