/*
 * Shows a single-choice list of strings, one report_dialog_adapter_item row each, with one row
 * marked selected. currentPosition holds the chosen index, and setCurrent updates it and rebinds
 * every row. onBindViewHolder sets the selected state of each row's name and oval views by
 * comparing its position with currentPosition.
 */
package com.jaldetec.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jaldetec.R

// 定义 ReportDialogAdapter 类，它是 RecyclerView 的适配器
class ReportDialogAdapter(
    val context: Context,
    val itemList: List<String>)
    : RecyclerView.Adapter<ReportDialogAdapter.ViewHolder>()
{

    override fun getItemCount(): Int = itemList.size

    // 定义内部 ViewHolder 类


    class ViewHolder(view: View) :RecyclerView.ViewHolder(view) {
        var tvname : TextView? = null
        var tvOval : View? = null

        init {
            tvname = view.findViewById(R.id.tv_name)
            tvOval = view.findViewById(R.id.tv_oval)
        }
    }


    // 重写 onBindViewHolder() 方法，设置文字并根据当前选中项设置选中状态
    override fun onBindViewHolder(holder: ReportDialogAdapter.ViewHolder, position: Int) {
        val const : String = itemList[position]

        if (holder.tvname!=null){
            holder.tvname!!.text = const

        }

        // Both branches set isSelected explicitly, so a recycled holder never keeps the state of
        // an earlier row.
        if (currentPosition==position){
            if (holder.tvname!=null){
                holder.tvname!!.isSelected = true
            }
            if (holder.tvOval!=null){
                holder.tvOval!!.isSelected = true
            }
        }else{
            if (holder.tvname!=null){
                holder.tvname!!.isSelected = false
            }
            if (holder.tvOval!=null){
                holder.tvOval!!.isSelected = false
            }
        }
    }


    /**
     * Starts at 0, so the first row shows as selected until setCurrent is called; an index outside
     * the list selects no row.
     */
    var currentPosition : Int = 0

     fun setCurrent(position : Int){
         currentPosition = position
         // A full refresh is needed because both the previously selected row and the newly
         // selected row must rebind.
         notifyDataSetChanged()
    }

    // 重写 onCreateViewHolder() 方法，创建一个新的 ViewHolder 对象
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        var itemView = if (viewType==0) {
            inflater.inflate(R.layout.home_item, parent, false)
        } else {
            inflater.inflate(viewType, parent, false)
        }
        return ViewHolder(itemView)
    }

    override fun getItemViewType(position: Int): Int {

        return R.layout.report_dialog_adapter_item
    }

}
