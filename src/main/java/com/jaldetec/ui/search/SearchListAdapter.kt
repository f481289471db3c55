/*
 * RecyclerView adapter that shows one string per row in a text view. When a keyword is given, it
 * colors each literal occurrence of that keyword in the row text. getItemViewType passes the row
 * layout id as the view type, and onCreateViewHolder inflates that id directly.
 */
package com.jaldetec.ui.search

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jaldetec.R

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 *
 * 搜索引导适配器类
 *
 */
class SearchListAdapter(val context: Context, val itemList: List<String>, val keyword:String) :
    RecyclerView.Adapter<SearchListAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View? = itemView
        var tvtitle: TextView? = itemView.findViewById(R.id.tvtitle)
    }
    override fun getItemCount(): Int { return itemList?.size ?: 0 }
    /**
     * Pattern.quote makes the keyword match literally, so "a.b" does not match "axb". Matching is
     * case-sensitive and the matches do not overlap. For example, "abcab" with "ab" gets colored
     * spans at 0–2 and 3–5.
     */
    fun highStr2(text: String?, needHighStr: String): Spanned {
        val ssb = SpannableString(text)
        val p: Pattern = Pattern.compile(Pattern.quote("$needHighStr"))
        val m: Matcher = p.matcher(ssb)
        while (m.find()) {
            val start: Int = m.start()
            val end: Int = m.end()
            //设置文字颜色
            ssb.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.dmzj_login_bg)), start, end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return ssb
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val articleItem = itemList?.get(position)
        // An empty keyword skips highlighting and shows the plain text.
        if(keyword.isNotEmpty()) {
            holder.tvtitle?.text = highStr2(articleItem,keyword)
        }else{
            holder.tvtitle?.text = articleItem
        }
    }
    override fun getItemViewType(position: Int): Int {
        return R.layout.search_list__item
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // A viewType of 0 maps to home_item; any other value is used as the layout id.
        val layoutId = when (viewType) {
            0 -> R.layout.home_item
            else -> viewType
        }
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ViewHolder(view)
    }
}
