/*
 * The framework ImageButton, imported as BaseImageButton, exposed under the same name in this
 * package with no changes.
 */
package com.selvodor.ui.widget.image

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton as BaseImageButton

class ImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseImageButton(context, attrs)
