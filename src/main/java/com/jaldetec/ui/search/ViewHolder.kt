/*
 * Wraps a row view and looks up its nested RecyclerView with id recyclerViewlevel once, when the
 * holder is created.
 */
package com.jaldetec.ui.search

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.jaldetec.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var rootView: View? = itemView
    var recyclerViewlevel: RecyclerView? = null

    init {
        recyclerViewlevel = rootView?.findViewById(R.id.recyclerViewlevel)
    }
}
