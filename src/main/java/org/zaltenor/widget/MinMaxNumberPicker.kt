/*
 * A NumberPicker adding no behaviour, constructible from code or from layout XML.
 */
package org.zaltenor.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

class MinMaxNumberPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NumberPicker(context, attrs)
