/*
 * Builds one pager page per list item. Each page inflates the same layout, the subclass fills it
 * in convert through a holder, and the view itself is the page's key object.
 */
package com.jaldetec.ui.details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/** A page per item, each the given layout, filled by convert. */
abstract class CommonPagerAdapter<T>(
    val context: Context,
    private val items: List<T>,
    private val layoutId: Int,
) : PagerAdapter() {

    abstract fun convert(holder: PagerHolder, pos: Int, item: T)

    override fun getCount() = items.size

    /**
     * The keys are the page views themselves, so an identity check is enough.
     */
    override fun isViewFromObject(view: View, item: Any) = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The view is not attached here, because addView below attaches it.
        val view = LayoutInflater.from(context).inflate(layoutId, container, false)
        convert(PagerHolder(view), position, items[position])
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}

class PagerHolder(val itemView: View) {
    fun <T : View> getView(id: Int): T = itemView.findViewById(id)
}
