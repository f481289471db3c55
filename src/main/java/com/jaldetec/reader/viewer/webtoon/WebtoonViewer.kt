/*
 * Shows every item in one vertical RecyclerView: page images use view type 0 and transitions type
 * 1. When scrolling settles, onScrolled reports the page under the screen's middle. At the top or
 * bottom of the list it also reports the first or last item, a transition, which loads the
 * neighbouring chapter if the user moved. Taps and keys call moveBy, which scrolls three quarters
 * of a screen and then runs the same check.
 */
package com.jaldetec.reader.viewer.webtoon

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldetec.reader.ReaderActivity
import com.jaldetec.reader.model.ChapterTransition
import com.jaldetec.reader.model.ReaderPage
import com.jaldetec.reader.viewer.ReaderViewer
import rx.Subscription

/** Shows the pages one under the other in one long strip; taps and keys scroll by most of a screen. */
class WebtoonViewer(activity: ReaderActivity) : ReaderViewer(activity, false) {

    private val layoutManager = LinearLayoutManager(activity)

    private val recycler = RecyclerView(activity).apply {
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        layoutManager = this@WebtoonViewer.layoutManager
    }

    override val view: View
        get() = recycler

    override val adapter = object : RecyclerView.Adapter<WebtoonBaseHolder>() {
        override fun getItemCount() = items.size

        // Any item that is not a page gets type 1, and onCreateViewHolder makes a transition
        // holder for it.
        override fun getItemViewType(position: Int) = if (items[position] is ReaderPage) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WebtoonBaseHolder =
            if (viewType == 0) PageHolder(ImageView(parent.context)) else WebtoonTransitionHolder(LinearLayout(parent.context), this@WebtoonViewer)

        override fun onBindViewHolder(holder: WebtoonBaseHolder, position: Int) {
            val item = items[position]
            // The casts hold because each holder's type was chosen from the item at the same
            // position.
            if (holder is PageHolder) holder.bind(item as ReaderPage)
            if (holder is WebtoonTransitionHolder) holder.bind(item as ChapterTransition)
        }

        override fun onViewRecycled(holder: WebtoonBaseHolder) = holder.recycle()
    }

    init {
        recycler.adapter = adapter
        // Taps are read on the recycler itself, so the point is a fraction of the visible strip,
        // not of one page.
        listenForTaps(recycler)
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // A drag marks the move as the user's, and a settled scroll runs the page and end
                // check.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) userMoved = true
                if (newState == RecyclerView.SCROLL_STATE_IDLE) onScrolled()
            }
        })
    }

    /** The page in the middle of the screen is the current one; at either end the neighbour chapter loads. */
    private fun onScrolled() {
        // The child under the centre point decides the current page; a transition there gives no
        // page.
        val middle = recycler.findChildViewUnder(recycler.width / 2f, recycler.height / 2f)
        val page = middle?.let { items.getOrNull(recycler.getChildAdapterPosition(it)) } as? ReaderPage
        val end = when {
            // The bottom is checked first. When everything fits on one screen both ends hold, and
            // the last item, the Next transition, wins.
            !recycler.canScrollVertically(1) -> items.lastOrNull()
            !recycler.canScrollVertically(-1) -> items.firstOrNull()
            else -> null
        }
        // onItemSelected clears userMoved, so the flag is saved around the page report and still
        // counts for the end item.
        val moved = userMoved
        page?.let { onItemSelected(it) }
        userMoved = moved
        onItemSelected(end)
    }

    override fun moveToPage(page: ReaderPage) {
        val position = items.indexOf(page)
        if (position < 0) return
        userMoved = false
        // Offset 0 puts the page's top at the top of the viewer.
        layoutManager.scrollToPositionWithOffset(position, 0)
        // The jump fires no scroll-state change, so the page is reported here.
        onItemSelected(page)
    }

    override fun moveBy(delta: Int) {
        // For example, a height of 2000 with delta 1 scrolls 1500 pixels down, and delta -1
        // scrolls 1500 up; integer division drops any remainder.
        recycler.scrollBy(0, delta * recycler.height * 3 / 4)
        // The check runs right after the scroll instead of waiting for a scroll-state change.
        onScrolled()
    }

    private inner class PageHolder(private val image: ImageView) : WebtoonBaseHolder(image, this) {
        private var subscription: Subscription? = null

        init {
            // Full width, wrap-content height and adjustViewBounds let the loaded image set the
            // page height from its aspect ratio.
            image.layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            image.adjustViewBounds = true
        }

        fun bind(page: ReaderPage) {
            recycle()
            // The page keeps the viewer's height until its image is shown, so the pages after it keep their place.
            image.minimumHeight = recycler.height
            subscription = image.showPage(page)
        }

        /**
         * Cancels the pending load, so a reused holder never receives the previous page's image.
         */
        override fun recycle() {
            subscription?.unsubscribe()
            subscription = null
        }
    }
}
