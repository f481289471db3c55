/*
 * A FrameLayout that adds nothing; @JvmOverloads supplies the code and layout-inflation
 * constructors.
 */
package org.zaltenor.ui.manga.chapter

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ChapterDownloadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
