/*
 * Supplies RecyclerView rows for trend entries, one row per element of itemList, with each holder
 * built from the aboutme_dt_item layout.
 */
package com.jaldetec.ui.aboutme

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jaldetec.R
import com.jaldetec.data.database.AboutmeTrends

internal class DongtaiAdapter(
    var context: Context,
    var itemList: List<AboutmeTrends.Trends>
) : RecyclerView.Adapter<AboutmeDTController.ViewHolder>() {

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Passing false lets RecyclerView attach the view itself while the parent's layout params are
     * still applied.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AboutmeDTController.ViewHolder {
        return AboutmeDTController.ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.aboutme_dt_item, parent, false))
    }

    override fun onBindViewHolder(holder: AboutmeDTController.ViewHolder, position: Int) {

    }
}
