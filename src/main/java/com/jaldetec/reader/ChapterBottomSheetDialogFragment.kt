/*
 * Shows the book's chapter list in a bottom sheet and reports which chapter the user taps.
 * newInstance turns the chapters into a JSON string and stores it in the arguments with the
 * current index; the callback is kept in a field. onCreate rebuilds the list from that JSON.
 * onCreateView binds the views, then onViewCreated fills the list and fixes the sheet at two
 * thirds of the screen height. Tapping a row passes that chapter to the callback and closes the
 * sheet.
 */
package com.jaldetec.reader

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import com.jaldetec.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.jaldetec.reader.model.Chapter
import com.jaldetec.reader.model.ChapterImpl

/**
 * 章节目录底部弹窗
 */
class ChapterBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private lateinit var titleView: TextView
    private lateinit var closeButton: ImageButton
    private lateinit var chapterListView: ListView

    // 数据
    private var chapters: List<Chapter> = emptyList()
    /**
     * Row to scroll to, also given to the adapter; stays 0 when there are no arguments or the key
     * is absent.
     */
    private var currentIndex: Int = 0
    /**
     * Only newInstance sets this; when it is null, tapping a row just closes the sheet.
     */
    private var onChapterSelected: ((Chapter) -> Unit)? = null

    companion object {
        fun newInstance(
            chapters: List<Chapter>,
            currentIndex: Int,
            onChapterSelected: (Chapter) -> Unit
        ): ChapterBottomSheetDialogFragment {
            return ChapterBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    // Kept as a JSON string, so onCreate reads the entries back as ChapterImpl,
                    // not as the caller's Chapter class.
                    putString("chapters", Gson().toJson(chapters))
                    putInt("current_index", currentIndex)
                }
                this.onChapterSelected = onChapterSelected
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            val chaptersJson = bundle.getString("chapters") ?: ""
            // Any parse exception is logged and leaves the list empty, so the title shows 目录(0)
            // and no rows appear.
            chapters = try {
                Gson().fromJson(
                    chaptersJson,
                    Array<ChapterImpl>::class.java
                ).toList()
            } catch (e: Exception) {
                Log.e("ChapterFragment", "JSON parse failed", e)
                emptyList()
            }
            currentIndex = bundle.getInt("current_index", 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_chapters_bottom_sheet, container, false).apply {
            // These lateinit fields must be set here because setupViews, run from onViewCreated,
            // reads all three.
            titleView = findViewById(R.id.tv_menu_title)
            closeButton = findViewById(R.id.btn_menu_close)
            chapterListView = findViewById(R.id.lv_menu_chapters)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupBottomSheet()
    }

    /**
     * 设置底部弹窗高度
     */
    private fun setupBottomSheet() {
        dialog?.let { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)

                // 设置为屏幕高度的三分之二
                val screenHeight = resources.displayMetrics.heightPixels
                // The multiply runs before the integer divide, e.g. 2000 * 2 / 3 = 1333 px.
                val targetHeight = screenHeight * 2 / 3

                // 设置初始高度
                // The peek height equals the sheet's own height set below and the sheet is not
                // hideable, so it opens and stays at two thirds of the screen.
                behavior.peekHeight = targetHeight
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isHideable = false

                // 设置布局参数
                val layoutParams = it.layoutParams
                // Fixing the container height keeps the expanded sheet at the target size rather
                // than letting it fill the screen.
                layoutParams?.height = targetHeight
                it.requestLayout()
            }
        }
    }

    /**
     * 设置视图
     */
    private fun setupViews() {
        // 设置标题
        titleView.text = "目录(${chapters.size})"

        // 设置关闭按钮
        closeButton.setOnClickListener {
            dismiss()
        }

        // 设置章节列表
        val adapter =
            ChapterAdapter(requireContext(), chapters, currentIndex)
        chapterListView.adapter = adapter

        // 设置列表项点击事件
        chapterListView.setOnItemClickListener { _, _, position, _ ->
            val selectedChapter = chapters[position]
            // 通知回调
            onChapterSelected?.invoke(selectedChapter)
            dismiss()
        }

        // 滚动到当前章节
        chapterListView.post {
            scrollToCurrentChapter()
        }
    }

    /**
     * 滚动到当前章节位置
     */
    private fun scrollToCurrentChapter() {
        // Puts the current chapter's row at the top of the visible list.
        chapterListView.setSelection(currentIndex)
    }
}
