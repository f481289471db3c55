/*
 * Extends SwitchCompat without changes; the AndroidX switch, not the framework Switch, does all
 * the work.
 */
package com.selvodor.lib.theme.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

class ThemeSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwitchCompat(context, attrs)
