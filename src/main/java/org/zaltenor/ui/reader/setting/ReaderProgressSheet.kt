/*
 * Shows the reader's page slider and two chapter buttons in a bottom sheet. setViewer and setPages
 * must be called before the view is created, because onCreateView reads the lateinit viewer and
 * force-unwraps pageList. For R2LPagerViewer the end labels and tooltips are mirrored, so the left
 * button means next chapter. Drags toggle isScrollingThroughPages, every slider value change goes
 * to sliderOnClick, and chapter taps go to listener. Later calls to setPages and moveToPageIndex
 * touch the views only while the sheet is visible.
 */
package org.zaltenor.ui.reader.setting

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.TooltipCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.slider.Slider
import com.jaldetec.R
import com.jaldetec.databinding.ReaderPagerProgressBinding
import kotlin.math.max
import org.zaltenor.ui.reader.ReaderPresenter
import org.zaltenor.ui.reader.model.ReaderPage
import org.zaltenor.ui.reader.model.ViewerChapters
import org.zaltenor.ui.reader.viewer.BaseViewer
import org.zaltenor.ui.reader.viewer.pager.R2LPagerViewer

class ReaderProgressSheet constructor(
    private val presenter: ReaderPresenter,
    private val listener: View.OnClickListener,
    private val sliderOnClick: ReaderSliderOnClick
) : BottomSheetDialogFragment() {
    private lateinit var binding: ReaderPagerProgressBinding
    private lateinit var viewer: BaseViewer
    private var pageList: List<ReaderPage>? = null
    private var chapters: ViewerChapters? = null
    private var pageSize = 0
    var pageNumber = 1
        private set
    var isScrollingThroughPages = false
        private set

    /**
     * Expands the sheet as soon as it shows so every control is on screen without dragging; if the
     * sheet view is not found, the default state stays.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val sheetDialog = super.onCreateDialog(savedInstanceState)
        // Show the sheet fully expanded
        sheetDialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
        return sheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ReaderPagerProgressBinding.inflate(inflater, container, false)
        // Passes true only for the right-to-left pager.
        binding.pageSlider.setRTL(viewer is R2LPagerViewer)
        when (viewer) {
            is R2LPagerViewer -> {
                TooltipCompat.setTooltipText(binding.leftChapter, binding.leftChapter.context.getString(R.string.action_next_chapter))
                TooltipCompat.setTooltipText(binding.rightChapter, binding.rightChapter.context.getString(R.string.action_previous_chapter))
            }
            else -> {
                TooltipCompat.setTooltipText(binding.leftChapter, binding.leftChapter.context.getString(R.string.action_previous_chapter))
                TooltipCompat.setTooltipText(binding.rightChapter, binding.rightChapter.context.getString(R.string.action_next_chapter))
            }
        }
        when (viewer) {
            is R2LPagerViewer -> {
                // The first-page label reads 0 for an empty list and 1 otherwise, and the other
                // end shows the count; with 12 pages in R2L, right reads "1" and left reads "12".
                binding.rightPageText.text = (if (pageList?.isEmpty()!!) 0 else 1).toString()
                binding.leftPageText.text = pageSize.toString()
            }
            else -> {
                binding.leftPageText.text = (if (pageList?.isEmpty()!!) 0 else 1).toString()
                binding.rightPageText.text = pageSize.toString()
            }
        }
        // Posted so the range is applied after the view is laid out; valueTo is kept at least 1
        // for an empty list, and a pageNumber of 0 or below shows as 1.
        binding.pageSlider.post {
            binding.pageSlider.valueFrom = 1F
            binding.pageSlider.valueTo = max(pageList?.size?.toFloat()!!, 1F)
            binding.pageSlider.value = if (pageNumber > 0) pageNumber.toFloat() else 1F
        }
        // The flag is true only between touch start and stop, so callers can tell a drag apart
        // from programmatic moves.
        binding.pageSlider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
                isScrollingThroughPages = true
            }

            override fun onStopTrackingTouch(slider: Slider) {
                isScrollingThroughPages = false
            }
        })
        // Also fires when code sets the value, as moveToPageIndex does; fromUser is then false.
        binding.pageSlider.addOnChangeListener { slider, value, fromUser ->
            sliderOnClick.onClick(slider, value, fromUser)
        }
        binding.leftChapter.setOnClickListener {
            listener.onClick(it)
        }
        binding.rightChapter.setOnClickListener {
            listener.onClick(it)
        }
        return binding.root
    }

    /**
     * The index is stored even while hidden and becomes the initial slider value when the view is
     * next created; no upper clamp is applied.
     */
    fun moveToPageIndex(index: Int) {
        pageNumber = index
        if (isVisible) {
            binding.pageSlider.value = if (pageNumber > 0) pageNumber.toFloat() else 1F
        }
    }

    fun setChapters(viewerChapters: ViewerChapters) {
        chapters = viewerChapters
    }

    /**
     * Repeats the range and label setup from onCreateView for a new page list; views are touched
     * only when visible, since binding may not be initialized yet.
     */
    fun setPages(page: Int, pages: List<ReaderPage>) {
        pageNumber = page
        pageSize = pages.size
        pageList = pages
        if (isVisible) {
            binding.pageSlider.post {
                binding.pageSlider.valueFrom = 1F
                binding.pageSlider.valueTo = max(pageList?.size?.toFloat()!!, 1F)
                binding.pageSlider.value = if (pageNumber > 0) pageNumber.toFloat() else 1F
            }
            when (viewer) {
                is R2LPagerViewer -> {
                    binding.rightPageText.text = (if (pageList?.isEmpty()!!) 0 else 1).toString()
                    binding.leftPageText.text = pageSize.toString()
                }
                else -> {
                    binding.leftPageText.text = (if (pageList?.isEmpty()!!) 0 else 1).toString()
                    binding.rightPageText.text = pageSize.toString()
                }
            }
        }
    }

    /**
     * Must be called before onCreateView, which reads viewer to choose orientation.
     */
    fun setViewer(newViewer: BaseViewer) {
        viewer = newViewer
    }

    companion object {
        const val TAG = "ReaderProgressSheet"
    }

    /**
     * Receives the slider, its new value and whether the change came from the user.
     */
    interface ReaderSliderOnClick {
        fun onClick(view: View, value: Float, from: Boolean)
    }
}
