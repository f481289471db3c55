/*
 * An app bar that can drop its background while it is not lifted. It keeps the background it has
 * when constructed and restores it whenever transparency is off or the bar lifts. The flag's
 * setter and setLifted both re-apply this choice.
 */
package org.zaltenor.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout

class TachiyomiAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppBarLayout(context, attrs) {

    private val background = getBackground()

    /** While set, the bar has no background until it is lifted. */
    var isTransparentWhenNotLifted = false
        set(value) {
            field = value
            updateBackground()
        }

    override fun setLifted(lifted: Boolean): Boolean = super.setLifted(lifted).also { updateBackground() }

    private fun updateBackground() {
        if (isTransparentWhenNotLifted && !isLifted) setBackgroundColor(Color.TRANSPARENT) else setBackground(background)
    }
}
