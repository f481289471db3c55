/*
 * A TextView adding no behaviour; @JvmOverloads provides constructors for code and layout XML.
 */
package org.zaltenor.widget.materialdialogs

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class QuadStateTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextView(context, attrs)
