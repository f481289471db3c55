/*
 * A TextView subclass that adds nothing; @JvmOverloads supplies the constructors that code and XML
 * inflation call.
 */
package com.jaldetec.book.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class CircleTextIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextView(context, attrs)
