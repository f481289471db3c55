/*
 * Sets spacing around RecyclerView items in one of three layouts, chosen by the style string given
 * to a constructor. getItemOffsets reads only the fields that the matching constructor fills in.
 * The first constructor serves STAGGERED and LEFTBOTTOM, and the five-argument one serves
 * LEFTRIGHT. The three-argument constructor leaves style empty, so no branch runs.
 */
package com.jaldetec.ui.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class SpaceItemDecoration: RecyclerView.ItemDecoration {
    private var spacing = 0
    private var spanCount = 0
    private var left = 0
    private var right = 0
    private var span = 0
    private var total = 0
    private var style = ""

    constructor(stype: String, spacing: Int, spanCount: Int) {
        this.style = stype
        this.spacing = spacing
        this.spanCount = spanCount
    }

    constructor(stype: String, left: Int, right: Int, span: Int, total: Int) {
        this.style = stype
        this.left = left
        this.right = right
        this.span = span
        this.total = total
    }

    constructor(left: Int, right: Int, span: Int) {
        this.left = left
        this.right = right
        this.span = span
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutParms=view.layoutParams
        when(style) {
            "STAGGERED" -> {
                // The cast needs StaggeredGridLayoutManager params. Column 0 gets no left gap and
                // column 1 gets spacing, so a spacing of 10 gives left offsets of 0 and 10.
                val params = layoutParms as StaggeredGridLayoutManager.LayoutParams
                when (params.spanIndex) {
                    0 -> {
                        outRect.left = 0
                    }
                    1 -> {
                        outRect.left = spacing
                    }
                }
                outRect.right = 0
                outRect.bottom = spacing
            }
            "LEFTBOTTOM" -> {
                outRect.left = spacing
                outRect.bottom = spacing
                // With spanCount 3, positions 0, 3 and 6 start a row and lose their left gap.
                // spanCount must not be 0.
                if (parent.getChildLayoutPosition(view) % spanCount  == 0) {
                    outRect.left = 0
                }
            }
            "LEFTRIGHT" -> {
                val position = parent.getChildLayoutPosition(view)
                // Items get span on the left, except the first, which takes left. The item at
                // total-1 also gets right, so with total 5 that is position 4.
                outRect.left =span
                if (position == 0) {
                    outRect.left = left
                }
                if (position == total-1) {
                    outRect.right = right
                }
            }
        }
    }
}
