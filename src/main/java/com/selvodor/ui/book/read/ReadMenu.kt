/*
 * A FrameLayout with only constructors; inflating it from XML passes attrs straight to
 * FrameLayout.
 */
package com.selvodor.ui.book.read

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ReadMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
