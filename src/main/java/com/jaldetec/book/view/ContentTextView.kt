/*
 * A view that draws nothing of its own, usable in layouts.
 */
package com.jaldetec.book.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

class ContentTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs)
