/*
 * A FrameLayout with only constructors; children stack at the top-start corner unless their
 * layout_gravity says otherwise.
 */
package com.selvodor.ui.widget.dynamiclayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class DynamicFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
