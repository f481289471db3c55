/*
 * A Material Slider that adds nothing beyond the constructors that layout inflation needs.
 */
package org.zaltenor.ui.reader

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.slider.Slider

class ReaderSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Slider(context, attrs)
