/*
 * The novel reader's theme colours, from the app theme's attributes, and a builder of pressed and
 * default colour states.
 */
package com.jaldetec.util.theme

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import com.jaldetec.R

object ThemeStore {
    private fun attr(context: Context, attr: Int): Int =
        TypedValue().let { if (context.theme.resolveAttribute(attr, it, true)) it.data else 0 }

    fun textColorPrimary(context: Context) = context.getColor(R.color.read_text_primary)

    fun primaryColor(context: Context) = attr(context, android.R.attr.colorPrimary)

    fun accentColor(context: Context) = attr(context, android.R.attr.colorAccent)

    fun navigationBarColor(context: Context) = attr(context, android.R.attr.navigationBarColor)

    fun backgroundColor(context: Context) = context.getColor(R.color.read_menu_background)
}

/** The background of the reader's bottom bars. */
val Context.bottomBackground: Int get() = ThemeStore.backgroundColor(this)

val Context.primaryTextColor: Int get() = ThemeStore.textColorPrimary(this)

/** Text that reads on a light ([isLight]) or dark background. */
fun Context.getPrimaryTextColor(isLight: Boolean): Int =
    getColor(if (isLight) R.color.read_text_primary else R.color.read_text_primary_inverse)

object Selector {
    fun colorBuild() = ColorSelector()

    class ColorSelector {
        private var defaultColor = 0
        private var pressedColor = 0

        fun setDefaultColor(color: Int) = apply { defaultColor = color }

        fun setPressedColor(color: Int) = apply { pressedColor = color }

        fun create() = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
            intArrayOf(pressedColor, defaultColor),
        )
    }
}
