/*
 * Behaves exactly as CheckBox; @JvmOverloads supplies the (Context, AttributeSet) constructor
 * layouts inflate through.
 */
package com.selvodor.lib.theme.view

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox

class ThemeCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CheckBox(context, attrs)
