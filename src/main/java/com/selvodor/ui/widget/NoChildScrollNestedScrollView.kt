/*
 * A NestedScrollView with no overrides, so child scrolling and nested-scroll dispatch are
 * NestedScrollView's own.
 */
package com.selvodor.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class NoChildScrollNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NestedScrollView(context, attrs)
