/*
 * A View that draws nothing beyond its background; no onDraw is defined.
 */
package com.selvodor.ui.widget.image

import android.content.Context
import android.util.AttributeSet
import android.view.View

class ArcView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs)
