/*
 * A View with no drawing or animation code; only its background shows.
 */
package com.selvodor.ui.widget.anima

import android.content.Context
import android.util.AttributeSet
import android.view.View

class RotateLoading @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs)
