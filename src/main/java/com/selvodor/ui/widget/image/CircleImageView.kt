/*
 * An ImageView without overrides; drawables display under ImageView's ordinary scaleType rules.
 */
package com.selvodor.ui.widget.image

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ImageView(context, attrs)
