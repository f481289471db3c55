/*
 * Fills the page shown between chapters. bind writes which chapter is being left and which comes
 * next, with a fixed line when there is no chapter on that side. bindViewpoints writes a title
 * that carries the count and adds one chip for each viewpoint's content.
 */
package com.jaldetec.reader.viewer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.material.chip.Chip
import com.jaldetec.R
import com.jaldetec.databinding.ReaderTransitionViewBinding
import com.jaldetec.reader.model.ChapterTransition
import com.jaldetec.reader.model.ChapterViewpoint

/** The page between two chapters: which chapter is left and which comes, and its viewpoints. */
class ReaderTransitionView(context: Context, attrs: AttributeSet?, orientation: String) : LinearLayout(context, attrs) {

    /**
     * attachToParent is true, so the inflated views become children of this LinearLayout.
     */
    private val binding = ReaderTransitionViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(transition: ChapterTransition) {
        val from = transition.from.chapter.chapter_title
        // to is null at either end of the chapter list; the texts below then fall back to a fixed
        // line.
        val to = transition.to?.chapter?.chapter_title
        // For Prev, the upper line names the chapter before and the lower line the current one.
        // For Next, the upper line names the chapter just finished and the lower line the chapter
        // that follows.
        when (transition) {
            is ChapterTransition.Prev -> {
                binding.upperText.text = to?.let { context.getString(R.string.action_previous_chapter) + "：" + it } ?: "已经是第一话"
                binding.lowerText.text = "当前：$from"
            }
            is ChapterTransition.Next -> {
                binding.upperText.text = "已读完：$from"
                binding.lowerText.text = to?.let { context.getString(R.string.action_next_chapter) + "：" + it } ?: "已经是最新一话"
            }
        }
    }

    fun bindViewpoints(viewpoints: List<ChapterViewpoint>) {
        binding.tvMenuTitle.text = "吐槽(${viewpoints.size})"
        // Chips from an earlier bind are removed first, so binding again does not stack them.
        binding.chipGroup.removeAllViews()
        viewpoints.forEach { binding.chipGroup.addView(Chip(context).apply { text = it.content }) }
    }
}
