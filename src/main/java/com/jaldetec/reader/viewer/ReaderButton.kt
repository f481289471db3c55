/*
 * A plain Button under its own type; @JvmOverloads supplies the constructors that XML layouts
 * call.
 */
package com.jaldetec.reader.viewer

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

class ReaderButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Button(context, attrs)
