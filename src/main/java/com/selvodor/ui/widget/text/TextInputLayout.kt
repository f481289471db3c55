/*
 * Material's TextInputLayout re-exported under this package name with no changes; it wraps one
 * EditText child as the Material class does.
 */
package com.selvodor.ui.widget.text

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout as BaseTextInputLayout

class TextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseTextInputLayout(context, attrs)
