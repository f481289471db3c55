/*
 * Base holder for the webtoon list. It exposes its view's context, keeps a composite of the
 * subscriptions its subclasses add and remove, and offers a recycle hook that subclasses override.
 */
package com.jaldetec.reader.viewer.webtoon

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import rx.Subscription
import rx.subscriptions.CompositeSubscription

/** An item of the webtoon list; what it subscribes to ends when it is recycled. */
abstract class WebtoonBaseHolder(view: View, protected val viewer: WebtoonViewer) : RecyclerView.ViewHolder(view) {

    val context: Context get() = itemView.context

    private val subscriptions = CompositeSubscription()

    /**
     * A null subscription is ignored, both when adding and when removing.
     */
    fun addSubscription(subscription: Subscription?) {
        subscription?.let { subscriptions.add(it) }
    }

    fun removeSubscription(subscription: Subscription?) {
        subscription?.let { subscriptions.remove(it) }
    }

    open fun recycle() {}

    /**
     * Gives a view wrap-content LinearLayout params, for children placed in a LinearLayout.
     */
    protected fun <T : View> T.wrapContent(): T = apply {
        layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
    }
}
