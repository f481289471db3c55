/*
 * Builds RecyclerView adapters through a chain of builders: withData holds the list,
 * ItemStyleBuilder collects a type selector and pairs of type key and layout resource, and build
 * passes them to WithLayout, which also collects binders per type and an optional click listener.
 * createAdapter then returns an XRecyclerAdapter whose view type for an item is the index of the
 * first layout pair whose key equals the selector's result for that item. Binding looks up a
 * binder by that same selector result and falls back to the default binder when none matches.
 */
package com.fenrovia.xadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import animation.ItemAnimation

typealias XViewHolderFun = (Context, XViewHolder, List<Any>, Any?, Int) -> Unit

class Xadapter(val context: Context) {

    fun withData(data: List<Any>) = WithData(context, data)

    class WithData(val context: Context, val data: List<Any>) {
        fun itemStyleBuilder() = ItemStyleBuilder(context, data)


        /**
         * 适配器构造
         */
        class ItemStyleBuilder constructor(
                private val context: Context,
                private val data: List<Any>
        ) {
            private var typeSelector: (Any) -> Any? = {}
            private var defaultLayout: Int = 0
            // Order matters here: a pair's index in this list becomes the item view type, and
            // onCreateViewHolder indexes back into the same list to find the layout.
            private val typeLayouts: ArrayList<Pair<Any?, Int>> by lazy { ArrayList<Pair<Any?, Int>>() }

            fun build(): WithLayout {
                return WithLayout(context, data, typeSelector, typeLayouts, defaultLayout)
            }

            //itemViewType 对应的type
            fun setTypeSelector(type: (Any) -> Any?): ItemStyleBuilder {
                this.typeSelector = type
                return this
            }

            //可以指定 多种 type 对应的布局资源
            fun addTypeLayout(p: Pair<Any?, Int>): ItemStyleBuilder {
                this.typeLayouts.add(p)
                return this
            }
        }
    }

    /**
     * Item 外形
     */
    class WithLayout(
            private val context: Context,
            val data: List<Any>,
            private val typeSelector: (Any) -> Any?,
            private val typeLayouts: ArrayList<Pair<Any?, Int>>,
            private val defaultLayout: Int
    ) {

        /**
         * Binders are keyed by the selector's result, not by layout index, so a type can have a
         * binder without a layout pair and a layout pair without a binder.
         */
        private val typeBinders = HashMap<Any?, XViewHolderFun>()
        private var defaultBind: XViewHolderFun = { ctx, holder, data, item, position ->  //默认视图绑定
        }

        /**
         * A null key sets the default binder, used for any item whose selector result has no
         * entry; calling again with the same key replaces the earlier binder.
         */
        fun putBinder(key: Any?, binder: XViewHolderFun): WithLayout {
            key
                    ?.let {
                        typeBinders[it] = binder
                    } ?: run {
                defaultBind = binder
            }

            return this
        }


        // Every call builds a new adapter instance
        fun createAdapter(): XRecyclerAdapter<Any> =
            object : XRecyclerAdapter<Any>(context, data, typeSelector, typeLayouts, defaultLayout, null) {
                override fun bindItem(holder: XViewHolder, position: Int, item: Any) {
                    val binder = typeBinders[typeSelector.invoke(item)]
                            ?: defaultBind
                    binder.invoke(context, holder, this.getData(), item, position)


                    // clickEnabled and clickListener are read from WithLayout at each bind, so
                    // setClickListener called after createAdapter still applies to items bound
                    // afterwards; the listener keeps the position and item from the moment of
                    // binding.
                    if (clickEnabled)
                        holder.itemView.setOnClickListener {
                            clickListener.invoke(
                                    context,
                                    holder,
                                    this.getData(),
                                    item,
                                    position
                            )
                        }

                }
            }

        private var clickEnabled = false
        private var clickListener: XViewHolderFun = { ctx, holder, data, item, position ->  }

        fun setClickListener(listener: XViewHolderFun): WithLayout {

            clickEnabled = true
            clickListener = listener
            return this
        }
    }

    abstract class XRecyclerAdapter<T>(private val context: Context, private var data: List<T>
                                       , private val typeSelector: (T) -> Any?
                                       , private val typeLayouts: ArrayList<Pair<Any?, Int>>
                                       , private val defaultLayout: Int
            , mAnimation: ItemAnimation? = null) : RecyclerView.Adapter<XViewHolder>() {

        private  var selectedPosition = -1

        /**
         * Negative view types come from getItemViewType when no pair matched. Example: with pairs
         * ("a", L1) and ("b", L2), a selector result of "b" gives type 1 and layout L2, while "c"
         * gives -1 and defaultLayout.
         */
        private fun getLayoutId(viewType: Int): Int =
                if (viewType >= 0) {
                    typeLayouts[viewType].second
                } else {
                    defaultLayout
                }


        fun getData(): List<T> = data

        fun setData(list: List<T>) {
            // Replaces the list reference and redraws every item through notifyDataSetChanged.
            data = list;notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: XViewHolder, position: Int) {
            bindItem(holder, position, data[position])
        }

        abstract fun bindItem(holder: XViewHolder, position: Int, item: T)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): XViewHolder {
            var root: View

            root = LayoutInflater.from(context)
                    .inflate(getLayoutId(viewType), parent, false)

            val holder = XViewHolder(root)
            return holder
        }


        override fun onViewAttachedToWindow(holder: XViewHolder) {
            super.onViewAttachedToWindow(holder)
        }

        override fun getItemCount(): Int = data.size
        /**
         * Scans the pairs in order on every call, so when keys are duplicated the first matching
         * pair wins.
         */
        override fun getItemViewType(position: Int): Int {
            typeLayouts.forEachIndexed { index, pair ->
                if (pair.first == typeSelector(data[position])) return index
            }
            return -1
        }

        override fun onViewDetachedFromWindow(holder: XViewHolder) {
            super.onViewDetachedFromWindow(holder)
        }
    }
}
