/*
 * Shows a chapter list in a bottom sheet and hands the tapped chapter to a callback. newInstance
 * writes the chapters to the fragment arguments as JSON with Gson, along with the current index.
 * onCreate parses them back. onCreateView binds the title, close button and list. onViewCreated
 * then fills them and expands the sheet to two thirds of the screen height. Tapping a row invokes
 * the callback with that chapter and dismisses the sheet.
 */
package com.jaldetec.reader

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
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
import com.jaldetec.util.theme.ThemeStore

class ChapterBottomSheet : BottomSheetDialogFragment() {
    /**
     * These lateinit views are assigned in onCreateView, so any use before that throws.
     */
    private lateinit var titleView: TextView
    private lateinit var closeButton: ImageButton
    private lateinit var chapterList: ListView
    /**
     * Stays empty when arguments are absent or parsing fails, which gives an empty list and a
     * count of 0 in the title.
     */
    private var chapters: List<Chapter> = emptyList()
    private var currentIndex = 0
    /**
     * Only newInstance sets this; while it is null, a tap just dismisses the sheet.
     */
    private var onChapterSelected: ((Chapter) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            val json = args.getString("chapters", "")
            chapters = try {
                // Every element comes back as a ChapterImpl, whatever Chapter type was passed to
                // newInstance.
                Gson().fromJson(json, Array<ChapterImpl>::class.java).toList()
            } catch (e: Exception) {
                Log.e("ChapterFragment", "JSON parse failed", e)
                emptyList()
            }
            currentIndex = args.getInt("current_index", 0)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The window may be null, in which case both window settings are skipped.
        dialog.window?.navigationBarColor = ThemeStore.backgroundColor(requireContext())
        dialog.window?.decorView?.fitsSystemWindows = true
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached to the container here; the fragment machinery attaches it.
        val view = inflater.inflate(R.layout.fragment_chapters_bottom_sheet, container, false)

        titleView = view.findViewById(R.id.tv_menu_title)
        closeButton = view.findViewById(R.id.btn_menu_close)
        chapterList = view.findViewById(R.id.lv_menu_chapters)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        expandSheet()
    }

    private fun setupViews() {
        // The count reflects the parsed list, so 120 chapters show 120 in the parentheses.
        titleView.text = "目录(${chapters.size})"

        closeButton.setOnClickListener { onCloseClick(it) }

        chapterList.adapter = ChapterAdapter(requireContext(), chapters, currentIndex)
        // Only the position is forwarded; parent, view and id are dropped.
        chapterList.setOnItemClickListener { _, _, position, _ ->
            onChapterItemClick(null, null, position, 0)
        }

        // Posting defers the selection until after the list's pending layout pass, when the
        // adapter's rows exist.
        chapterList.post { scrollToCurrent(chapterList) }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onChapterItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position indexes chapters directly, so the adapter must show them in the same order
        // without extra rows.
        onChapterSelected?.invoke(chapters[position])
        dismiss()
    }

    private fun scrollToCurrent(listView: ListView) {
        listView.setSelection(currentIndex)
    }

    /**
     * Returns silently if the dialog or its sheet view is not present yet. It casts to
     * BottomSheetDialog, the type the superclass dialog provides.
     */
    fun expandSheet() {
        val dialog = dialog ?: return
        val sheet = (dialog as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?: return
        val behavior = BottomSheetBehavior.from(sheet)

        // For example, a 2400 px tall display gives 1600 px.
        val targetHeight = resources.displayMetrics.heightPixels * 2 / 3
        // With peek and max height equal, collapsed and expanded sizes coincide. Making the sheet
        // non-hideable stops a downward drag from hiding it.
        behavior.peekHeight = targetHeight
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isHideable = false

        // A fixed height keeps the sheet at the target size even when the list is short.
        sheet.layoutParams?.height = targetHeight
        sheet.requestLayout()
    }

    companion object {
        /**
         * 创建 ChapterBottomSheet 实例。
         *
         * @param chapters 章节列表
         * @param currentIndex 当前阅读章节的索引
         * @param onChapterSelected 选中章节后的回调
         */
        fun newInstance(
            chapters: List<Chapter>,
            currentIndex: Int,
            onChapterSelected: (Chapter) -> Unit
        ): ChapterBottomSheet {
            // The arguments bundle survives fragment recreation. The callback is held only in the
            // field.
            return ChapterBottomSheet().apply {
                this.arguments = Bundle().apply {
                    putString("chapters", Gson().toJson(chapters))
                    putInt("current_index", currentIndex)
                }
                this.onChapterSelected = onChapterSelected
            }
        }
    }
}
