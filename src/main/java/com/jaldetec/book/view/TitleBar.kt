/*
 * A Toolbar subclass that adds nothing; @JvmOverloads supplies the constructors that code and XML
 * inflation call.
 */
package com.jaldetec.book.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Toolbar(context, attrs)
