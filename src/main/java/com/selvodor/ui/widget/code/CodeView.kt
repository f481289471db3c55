/*
 * An EditText that overrides nothing; text editing and input come wholly from EditText.
 */
package com.selvodor.ui.widget.code

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

class CodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : EditText(context, attrs)
