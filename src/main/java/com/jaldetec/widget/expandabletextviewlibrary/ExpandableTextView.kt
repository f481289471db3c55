package com.jaldetec.widget.expandabletextviewlibrary

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextView(context, attrs)
