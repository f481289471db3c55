/*
 * A plain ProgressBar subclass; both constructors forward to ProgressBar, so XML attributes apply
 * unchanged.
 */
package com.selvodor.lib.theme.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class ThemeProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs)
