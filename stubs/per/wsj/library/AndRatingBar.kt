// Stand-in for AndRatingBar (per.wsj.library), which no registry here serves:
// a plain RatingBar in the small style (a layout sets android:isIndicator="false" where a user rates) with the
// constructors that layout inflation uses and its change listener.
package per.wsj.library

import android.content.Context
import android.util.AttributeSet
import android.widget.RatingBar

open class AndRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RatingBar(context, attrs, android.R.attr.ratingBarStyleSmall) {

    fun interface OnRatingChangeListener {
        fun onRatingChanged(ratingBar: AndRatingBar, rating: Float, fromUser: Boolean)
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        setOnRatingBarChangeListener(listener?.let { l -> OnRatingBarChangeListener { _, rating, fromUser -> l.onRatingChanged(this, rating, fromUser) } })
    }
}
