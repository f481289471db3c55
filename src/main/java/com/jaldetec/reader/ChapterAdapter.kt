/*
 * A ListView adapter with one row per chapter, showing the title and the update date. The row at
 * currentIndex gets the selected background.
 */
package com.jaldetec.reader

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import com.jaldetec.R
import com.jaldetec.databinding.ItemChapterBinding
import com.jaldetec.reader.model.Chapter
import com.jaldetec.util.DateTimeUtil

/** The chapter list of the chapter sheet; the chapter being read stands out. */
class ChapterAdapter(
    private val context: Context,
    private val chapters: List<Chapter>,
    private val currentIndex: Int,
) : BaseAdapter() {

    override fun getCount() = chapters.size

    override fun getItem(position: Int) = chapters[position]

    /**
     * A chapter with no chapter_id falls back to its position as its id.
     */
    override fun getItemId(position: Int) = chapters[position].chapter_id ?: position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is rebound with bind rather than inflated again.
        val binding = convertView?.let { ItemChapterBinding.bind(it) }
            ?: ItemChapterBinding.inflate(LayoutInflater.from(context), parent, false)
        val chapter = chapters[position]
        binding.tvChapterTitle.text = chapter.chapter_title
        // update_time is in seconds and is multiplied by 1000 for the formatter. A null time
        // leaves the text empty.
        binding.tvUpdateTime.text = chapter.update_time?.let { DateTimeUtil.prettyTime_yyyy_M_d(it * 1000) } ?: ""
        // The background is set on every row, so a recycled row drops the highlight it had at its
        // old position.
        binding.root.setBackgroundColor(
            if (position == currentIndex) ContextCompat.getColor(context, R.color.selected_chapter_bg) else Color.TRANSPARENT
        )
        return binding.root
    }
}
