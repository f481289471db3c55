/*
 * A bare View; with no onDraw or onMeasure it shows just its background.
 */
package com.selvodor.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

class ReaderInfoBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs)
