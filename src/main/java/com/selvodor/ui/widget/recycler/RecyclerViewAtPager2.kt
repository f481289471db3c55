/*
 * A RecyclerView with no touch overrides, so it intercepts and handles gestures exactly as
 * RecyclerView does.
 */
package com.selvodor.ui.widget.recycler

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewAtPager2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs)
