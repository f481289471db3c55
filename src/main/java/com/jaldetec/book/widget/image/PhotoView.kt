/*
 * An ImageView subclass that adds nothing; @JvmOverloads supplies the constructors that code and
 * XML inflation call.
 */
package com.jaldetec.book.widget.image

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ImageView(context, attrs)
