/*
 * A SwipeRefreshLayout adding no behaviour, with the constructors that code and layout inflation
 * call.
 */
package org.zaltenor.widget

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class ThemedSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs)
