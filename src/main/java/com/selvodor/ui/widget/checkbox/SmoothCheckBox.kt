/*
 * A CheckBox with no overrides, so checking toggles and draws as the framework CheckBox does.
 */
package com.selvodor.ui.widget.checkbox

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox

class SmoothCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CheckBox(context, attrs)
