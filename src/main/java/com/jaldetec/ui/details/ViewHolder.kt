/*
 * Holds a row's root view plus the nested RecyclerView, title and content container found by id
 * within it; any id missing from the layout leaves its field null.
 */
package com.jaldetec.ui.details

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jaldetec.R

class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var rootView: View?
    var recyclerViewlevel: RecyclerView? = null
    var tvtitle: TextView? = null
    var rlcontent: RelativeLayout? = null

    init {
        rootView = itemView
        recyclerViewlevel = itemView.findViewById(R.id.recyclerViewlevel)
        tvtitle = itemView.findViewById(R.id.tvtitle)
        rlcontent =itemView.findViewById(R.id.rlcontent)
    }
}
