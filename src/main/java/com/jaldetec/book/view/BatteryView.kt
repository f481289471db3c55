/*
 * A plain text view under the reader's own name, usable in layouts.
 */
package com.jaldetec.book.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class BatteryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextView(context, attrs)
