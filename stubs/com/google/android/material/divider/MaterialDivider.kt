// Stand-in for material's MaterialDivider (material 1.5.0+, which no version served here links with aapt 1):
// a plain one-pixel grey View.
package com.google.android.material.divider

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

open class MaterialDivider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    init {
        setBackgroundColor(Color.LTGRAY)
        minimumHeight = 1
    }
}
