/*
 * An ImageView adding no behaviour; @JvmOverloads gives constructors for code and XML.
 */
package org.zaltenor.ui.reader.viewer

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class ReaderPageImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ImageView(context, attrs)
