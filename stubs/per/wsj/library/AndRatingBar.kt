// Stand-in for AndRatingBar (per.wsj.library), which no registry here serves:
// a plain RatingBar with the constructors that layout inflation uses.
package per.wsj.library

import android.content.Context
import android.util.AttributeSet
import android.widget.RatingBar

open class AndRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RatingBar(context, attrs)
