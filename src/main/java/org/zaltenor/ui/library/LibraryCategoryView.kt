/*
 * A FrameLayout with nothing added, and @JvmOverloads gives it the constructors that inflation
 * calls.
 */
package org.zaltenor.ui.library

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class LibraryCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
