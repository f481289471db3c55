package com.jaldetec.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class SlideImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ImageView(context, attrs)
