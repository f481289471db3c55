/*
 * A TextView that draws nothing extra; no canvas work is overridden here.
 */
package com.selvodor.ui.widget.text

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class BevelLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextView(context, attrs)
