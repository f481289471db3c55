/*
 * The framework AutoCompleteTextView re-exposed in this package unchanged; suggestions still
 * appear only once an adapter is set through setAdapter.
 */
package com.selvodor.ui.widget.text

import android.content.Context
import android.util.AttributeSet
import android.widget.AutoCompleteTextView as BaseAutoCompleteTextView

class AutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseAutoCompleteTextView(context, attrs)
