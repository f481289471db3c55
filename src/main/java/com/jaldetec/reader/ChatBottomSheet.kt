/*
 * Shows a bottom sheet in the reader that lists a chapter's comments as chips and lets the user
 * post a new one, with both the list and the post going through the presenter's Flutter method
 * channel. newInstance puts the manga and chapter ids into the arguments and hands over the
 * presenter, and onAttach swaps in the reader activity's presenter when the sheet is attached
 * there. onViewCreated fetches the list only when both ids are present, wires the send button,
 * then sets the title and sizes the sheet. Once a channel exists, each success, error and
 * not-implemented reply is turned into a string or a list and passed to the caller's callback.
 */
package com.jaldetec.reader

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.jaldetec.R
import com.jaldetec.reader.model.ChapterViewpoint
import com.jaldetec.reader.model.ChapterViewpointImpl
import io.flutter.plugin.common.MethodChannel

class ChatBottomSheet : BottomSheetDialogFragment(){


    /**
     * Last list received from the channel; onViewCreated resets it so a recreated view starts
     * empty.
     */
    private var viewpoints: List<ChapterViewpoint> = emptyList()
    private lateinit var etInput: EditText
    private lateinit var chipGroup: com.google.android.material.chip.ChipGroup
    private lateinit var btnSend: com.google.android.material.textview.MaterialTextView
    private lateinit var tvTitle: TextView
    private lateinit var btnClose: ImageButton
    private lateinit var presenter: ReaderPresenter

    companion object {
        /**
         * An absent manga or chapter is stored as -1, and onViewCreated skips the fetch when
         * either id is -1.
         */
        fun newInstance(presenter: ReaderPresenter): ChatBottomSheet {
            val fragment = ChatBottomSheet()
            val args = Bundle()
            args.putLong("manga", presenter.manga?.id ?: -1)
            args.putLong("chapterId", presenter.currentChapter?.chapter?.chapter_id ?: -1)
            fragment.arguments = args
            // The presenter is not kept in the arguments; a sheet the system restores takes the
            // reader's own in onAttach.
            fragment.presenter = presenter
            return fragment
        }

    }

    /**
     * Any other host leaves the presenter handed in by newInstance in place.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? ReaderActivity)?.let { presenter = it.presenter }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Views are looked up once here and kept in lateinit fields that the later listeners and
        // channel callbacks use.
        val view: View = inflater.inflate(R.layout.fragment_chats_bottom_sheet, container, false)
        etInput = view.findViewById<EditText>(R.id.et_input)
        chipGroup = view.findViewById<com.google.android.material.chip.ChipGroup>(R.id.chip_group)
        btnSend = view.findViewById<com.google.android.material.textview.MaterialTextView>(R.id.btn_confirm)
        tvTitle = view.findViewById<TextView>(R.id.tv_menu_title)
        btnClose = view.findViewById<ImageButton>(R.id.btn_menu_close)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getLong gives 0 for a missing key, so -1 only comes from newInstance storing an
        // absent id or from null arguments.
        val mangaId = arguments?.getLong("manga") ?: -1L
        val chapterId = arguments?.getLong("chapterId") ?: -1L
        viewpoints = emptyList()
        if (mangaId != -1L && chapterId != -1L) {
            // The callback replaces the kept list and redraws every chip from it.
            fetchViewpoints(mangaId, chapterId) { list ->
                viewpoints = list
                showViewpoints(viewpoints)
            }
        }
        btnSend.setOnClickListener {
            val comment = etInput.text.toString()
            if (comment.isNotBlank()) {
                // Ids are read from the presenter when the button is pressed, not from the
                // arguments, so they follow the reader's chapter at that moment; page is always
                // sent as 0.
                val managId = presenter.manga?.id ?: -1L
                val chapterId = presenter.currentChapter?.chapter?.chapter_id ?: -1L
                addViewpoints(managId, chapterId,comment,0){ result ->
                    if (context == null) return@addViewpoints
                    // Only the exact string "true" counts as success; any other reply, including
                    // the failure text from addViewpoints, is shown as a toast.
                    if (result == "true") {
                        // The new comment is added locally as a chip without fetching the list
                        // again.
                        appendViewpoint(ChapterViewpointImpl.create(managId,chapterId,0,null,null,comment))
                        etInput.text?.clear()
                    } else {
                        Toast.makeText(context,result, Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                // Blank or whitespace-only input gets a toast and nothing is sent.
                Toast.makeText(context, "请输入有效内容", Toast.LENGTH_SHORT).show()
            }
        }

        // The title counts the chips present right now; showViewpoints and appendViewpoint refresh
        // it when chips change.
        setupHeader()
        setupBottomSheet()
    }

    /**
     * Adds one chip without clearing the group, so the title count goes up by one, for example
     * from 3 to 4.
     */
    private fun appendViewpoint(point: ChapterViewpoint) {
        val chip = Chip(requireContext())
        chip.text = point.content
        chip.setEnsureMinTouchTargetSize(true)
        chip.setOnClickListener {
            etInput.setText(point.content)
        }
        chipGroup.addView(chip)
        tvTitle.text =  "吐槽(${chipGroup.childCount})"
    }

    private fun addViewpoints(comicId: Long, chapterId: Long, content: String, page: Int, callback: (String) -> Unit) {
        // 通过 Flutter MethodChannel 提交数据
        val args = mapOf("comicId" to comicId, "chapterId" to chapterId, "page" to page, "content" to content)
        // If the presenter has no channel, the safe call skips invokeMethod and the callback never
        // runs. If the callback itself throws on success, the catch calls it a second time with
        // the failure text.
        presenter.methodChannel?.invokeMethod("addViewpoints", args,object : MethodChannel.Result {
            override fun success(result: Any?) {
                try {
                    callback(result?.toString() ?: "请求失败")
                } catch (e: Exception) {
                    Log.d("ChatBottomSheet", "addViewpoints exception: ${e.message}")
                    callback("请求失败")
                }
            }

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                Log.d("ChatBottomSheet", "addViewpoints error: $errorMessage")
                callback("请求失败")
            }

            override fun notImplemented() {
                Log.d("ChatBottomSheet", "addViewpoints Method not implemented")
                callback("请求失败")
            }
        })
    }
    private fun fetchViewpoints(comicId: Long, chapterId: Long, callback: (List<ChapterViewpoint>) -> Unit) {
        // 这里通过 Flutter MethodChannel 获取数据
        val args = mapOf("comicId" to comicId, "chapterId" to chapterId)
        presenter.methodChannel?.invokeMethod("requestViewpoints", args, object : MethodChannel.Result {
            override fun success(result: Any?) {
                try {
                    // A null reply is treated as an empty JSON array, so the list comes back
                    // empty.
                    val jsonStr = result?.toString() ?: "[]"
                    val viewpoints = ChapterViewpointImpl.fromJson(jsonStr)
                    callback(viewpoints)
                } catch (e: Exception) {
                    // 解析失败返回空集合
                    Log.d("ChatBottomSheet", "fetchViewpoints exception: ${e.message}")
                    callback(emptyList())
                }
            }

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                // 错误时返回空集合
                Log.d("ChatBottomSheet", "fetchViewpoints error: $errorMessage")
                callback(emptyList())
            }

            override fun notImplemented() {
                // 未实现时返回空集合
                Log.d("ChatBottomSheet", "fetchViewpoints Method not implemented")
                callback(emptyList())
            }
        })
    }
    /**
     * Peek height and sheet height are both two thirds of the screen, using integer division: a
     * 2000 px screen gives 4000 / 3 = 1333 px. The sheet is set to expanded and made not hideable,
     * so it opens at that height and cannot be swiped away.
     */
    private fun setupBottomSheet() {
        // The cast allows a null dialog, and the let block skips sizing when no sheet view is
        // found.
        val bottomSheet = (dialog as BottomSheetDialog?)?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let { sheet ->
            val behavior = BottomSheetBehavior.from(sheet)
            //计算显示框大小
            val displayMetrics = resources.displayMetrics
            val screenHeight = displayMetrics.heightPixels
            val maxHeight = (screenHeight * 2) / 3
            behavior.peekHeight = (maxHeight)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isHideable = false
            sheet.layoutParams?.height = maxHeight
            sheet.requestLayout()
        }
    }

    private fun setupHeader() {
        tvTitle.text =  "吐槽(${chipGroup.childCount})"
        btnClose.setOnClickListener {
            dismiss()
        }
    }

    private fun showViewpoints(viewpoints : List<ChapterViewpoint>) {
        // Clearing first makes each call replace the chips rather than add to them; tapping a chip
        // copies its text into the input.
        chipGroup.removeAllViews()
        for (viewpoint in viewpoints) {
            val chip = Chip(requireContext()).apply {
                text = viewpoint.content
                setEnsureMinTouchTargetSize(true)
                setOnClickListener {
                    etInput.setText(viewpoint.content)
                }
            }
            chipGroup.addView(chip)
        }
        // The count comes from the group's children, so it matches the chips just drawn.
        tvTitle.setText("吐槽(${chipGroup.childCount})")
    }
}
