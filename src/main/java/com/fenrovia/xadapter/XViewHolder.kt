/*
 * Wraps one inflated item view for the adapter and caches its child views by id, so each id is
 * looked up with findViewById only once per holder and later calls reuse the stored view.
 */
package com.fenrovia.xadapter

import android.util.SparseArray
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class XViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val rootView: View = view
    val viewCache = SparseArray<View>()

    open fun <T : View> findView(viewId: Int): T {
        var ret = viewCache.get(viewId)
        if (ret == null) {
            ret = rootView.findViewById<View>(viewId).apply { viewCache.put(viewId, this) }
        }
        return ret as T
    }

    fun setText2(viewId: Int, text: String) {
        findView<TextView>(viewId).text = text
    }
}
