/*
 * A bare RadioButton subclass, the same in code as ThemeRadioButton; nothing is overridden.
 */
package com.selvodor.lib.theme.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton

class ThemeRadioNoButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RadioButton(context, attrs)
