// Stand-in for PhotoView (com.github.chrisbanes:PhotoView), which no registry here serves:
// a plain ImageView with the constructors that layout inflation uses.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

open class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ImageView(context, attrs)
