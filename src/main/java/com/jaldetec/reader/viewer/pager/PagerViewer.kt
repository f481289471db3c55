/*
 * Shows the viewer's items one per screen in a ViewPager2; its orientation and layout direction
 * come from the constructor flags. The adapter makes one full-size frame per item, with the shared
 * tap zones, and binds either a page image or a transition view into it. Each page change goes
 * through onItemSelected. A drag sets userMoved, so landing on a transition loads the neighbouring
 * chapter.
 */
package com.jaldetec.reader.viewer.pager

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jaldetec.reader.ReaderActivity
import com.jaldetec.reader.model.ChapterTransition
import com.jaldetec.reader.model.ReaderPage
import com.jaldetec.reader.viewer.ReaderTransitionView
import com.jaldetec.reader.viewer.ReaderViewer
import rx.Subscription

/** Shows one page at a time; swipes, taps and keys turn the pages. */
abstract class PagerViewer(activity: ReaderActivity, vertical: Boolean, rightToLeft: Boolean) :
    ReaderViewer(activity, rightToLeft) {

    private val pager = ViewPager2(activity).apply {
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        orientation = if (vertical) ViewPager2.ORIENTATION_VERTICAL else ViewPager2.ORIENTATION_HORIZONTAL
        // With RTL the horizontal pager runs right to left, so item 0 sits at the right.
        layoutDirection = if (rightToLeft) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }

    override val view: View
        get() = pager

    override val adapter = object : RecyclerView.Adapter<ItemHolder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemHolder(FrameLayout(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            // Each frame fills the pager and receives the touches, so each one must forward taps
            // to the tap zones.
            listenForTaps(this)
        })

        override fun onBindViewHolder(holder: ItemHolder, position: Int) = holder.bind(items[position])

        override fun onViewRecycled(holder: ItemHolder) = holder.recycle()
    }

    init {
        pager.adapter = adapter
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                // Only a drag counts as the user's move here; taps and keys set userMoved
                // themselves before calling moveBy.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) userMoved = true
            }

            // getOrNull returns null for a position outside the current items instead of throwing.
            override fun onPageSelected(position: Int) = onItemSelected(items.getOrNull(position))
        })
    }

    override fun moveToPage(page: ReaderPage) {
        val position = items.indexOf(page)
        if (position < 0) return
        userMoved = false
        // Setting the position that is already shown fires no onPageSelected, so the selection is
        // reported directly. false jumps there without animation.
        if (position == pager.currentItem) onItemSelected(page) else pager.setCurrentItem(position, false)
    }

    override fun moveBy(delta: Int) {
        val position = pager.currentItem + delta
        // A position out of range is ignored. For example, delta -1 on item 0, the Prev
        // transition, does nothing.
        if (position in items.indices) pager.currentItem = position
    }

    inner class ItemHolder(private val root: FrameLayout) : RecyclerView.ViewHolder(root) {
        private var subscription: Subscription? = null

        fun bind(item: Any) {
            // A reused holder first cancels the image load of its previous item.
            recycle()
            root.removeAllViews()
            if (item is ReaderPage) {
                val image = ImageView(root.context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
                root.addView(image, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
                // The subscription is kept so recycle can cancel the load if the holder is reused
                // before the image arrives.
                subscription = image.showPage(item)
            } else if (item is ChapterTransition) {
                root.addView(ReaderTransitionView(root.context, null, "landscape").apply { bind(item) })
            }
        }

        fun recycle() {
            subscription?.unsubscribe()
            subscription = null
        }
    }
}

class L2RPagerViewer(activity: ReaderActivity) : PagerViewer(activity, false, false)

class R2LPagerViewer(activity: ReaderActivity) : PagerViewer(activity, false, true)

class VerticalPagerViewer(activity: ReaderActivity) : PagerViewer(activity, true, false)
