/*
 * Shows an icon beside a text label in a centred horizontal row built from an inflated layout. The
 * icon can take a square size from XML. Callers change icon, text and colour together through the
 * setters, and plusNum treats the label as a counter that it steps up or down.
 */
package com.jaldetec.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.jaldetec.R
import com.jaldetec.ui.inflate
import com.jaldetec.ui.tryToInt

class IconTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val iconView: ImageView
    private val textView: TextView

    init {
        inflate(R.layout.view_icon_text_view)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        iconView = findViewById(R.id.icon)
        textView = findViewById(R.id.tv)

        // Must run after iconView is assigned, because it may replace the icon's layout params.
        applyIconSize(attrs)
    }

    private fun applyIconSize(attrs: AttributeSet?) {
        val a =
            context.obtainStyledAttributes(attrs, R.styleable.IconTextView)

        // Reads index 0 of the IconTextView styleable. If the attribute is missing or equals 19,
        // the icon keeps the params from the inflated layout.
        val iconSize = a.getDimensionPixelSize(
            0,
            19
        )

        if (iconSize != 19)
            iconView.layoutParams =
                LayoutParams(iconSize, iconSize)

        a.recycle()
    }

    fun getText(): String = textView.text.toString()

    fun plusNum(add: Boolean = true, iconRes: Int, @ColorRes textColor: Int) {
        iconView.setImageResource(iconRes)
        textView.setTextColor(ContextCompat.getColor(context, textColor))
        // -10 means the current text is not a number
        val num = textView.text.toString().tryToInt(-10)
        // For example, "5" with add=false becomes "4", and "0" stays "0" because results at or
        // below zero are clamped. Text that parses to -10 or less, or does not parse, is left
        // unchanged, though the icon and colour are still updated.
        if (num > -10) {
            textView.text = if (add) {
                (num + 1).toString()
            } else {
                (num - 1).let { if (it <= 0) "0" else it.toString() }
            }
        }
    }

    fun setIconText(
        iconRes: Int,
        text: String,
        @ColorRes textColor: Int = R.color.md_white_1000
    ) {
        iconView.setImageResource(iconRes)
        textView.text = text
        textView.setTextColor(ContextCompat.getColor(context, textColor))
    }

    fun setIconTextColor(
        iconRes: Int,
        @ColorRes textColor: Int = R.color.md_white_1000
    ) {
        iconView.setImageResource(iconRes)
        textView.setTextColor(ContextCompat.getColor(context, textColor))
    }

    fun setText(text: String) {
        textView.text = text
    }
}
