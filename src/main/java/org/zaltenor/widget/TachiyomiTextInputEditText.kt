/*
 * A Material TextInputEditText adding no behaviour; @JvmOverloads provides constructors for code
 * and layout XML.
 */
package org.zaltenor.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

class TachiyomiTextInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextInputEditText(context, attrs)
