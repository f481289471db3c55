/*
 * A FrameLayout with no overrides, so children stack and lay out by FrameLayout's rules alone.
 */
package com.selvodor.ui.book.manga.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class WebtoonFrame @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
