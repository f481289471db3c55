/*
 * A constructor-only LinearLayout; children line up in one row or column by its orientation.
 */
package com.selvodor.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class LabelsBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
