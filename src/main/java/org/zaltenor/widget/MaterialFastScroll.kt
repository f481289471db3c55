/*
 * A FrameLayout with no added behaviour, constructible from code or from layout XML.
 */
package org.zaltenor.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MaterialFastScroll @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
