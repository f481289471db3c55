/*
 * A RecyclerView with no overrides; as with any RecyclerView, a layout manager and adapter are set
 * by its user.
 */
package com.selvodor.ui.book.manga.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class WebtoonRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs)
