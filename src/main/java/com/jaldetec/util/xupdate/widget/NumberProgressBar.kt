/*
 * A plain ProgressBar with the constructors that layout inflation and code use.
 */
package com.jaldetec.util.xupdate.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class NumberProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs)
