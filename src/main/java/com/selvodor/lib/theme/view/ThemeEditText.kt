/*
 * An EditText with nothing overridden, constructible from code or from XML attributes alike.
 */
package com.selvodor.lib.theme.view

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

class ThemeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : EditText(context, attrs)
