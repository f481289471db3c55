/*
 * Shows the reader's top and bottom menu bars and forwards their taps and slider drags to the
 * reader activity. The title, page counter and slider scale arrive through setters that always
 * cache the value in a field but write to the views only while activity.menuVisible is true.
 * onViewCreated finds the views, replays those cached values into them, and then attaches the
 * listeners. The page number shown is one-based and the slider progress is zero-based, so each
 * sync step subtracts one.
 */
package com.jaldetec.reader

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jaldetec.R

/**
 * activity and presenter are assigned here, not through fragment arguments; both are also taken
 * from the host in onAttach so a fragment recreated by the system still has them. Every click
 * handler and the slider listener use activity.
 */
class ReaderNavigationFragment : Fragment() {
    companion object {
        fun newInstance(activity: ReaderActivity, presenter: ReaderPresenter): ReaderNavigationFragment {
            val fragment = ReaderNavigationFragment()
            fragment.activity = activity
            fragment.presenter = presenter
            return fragment
        }
    }

    private lateinit var activity: ReaderActivity
    lateinit var presenter: ReaderPresenter

    /**
     * If the host is not a ReaderActivity, the fields keep whatever newInstance set; if that never
     * ran, the first read of activity throws UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? ReaderActivity)?.let { activity = it; presenter = it.presenter }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_reader_navigation, container, false)
    }

    /**
     * These view references are assigned only in onViewCreated, and reading any of them before
     * that throws.
     */
    lateinit var readerMenu: FrameLayout
    lateinit var topBar: LinearLayout
    lateinit var bottomBar: LinearLayout

    lateinit var backButton: ImageButton
    lateinit var chapterTitle: TextView

    lateinit var pageSlider: SeekBar
    lateinit var pageIndicator: TextView
    lateinit var prevButton: ImageButton
    lateinit var commentButton: ImageButton
    lateinit var menuButton: ImageButton
    lateinit var settingsButton: ImageButton
    lateinit var nextButton: ImageButton

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        readerMenu = view.findViewById(R.id.reader_menu)
        topBar = view.findViewById(R.id.top_bar)
        bottomBar = view.findViewById(R.id.bottom_bar)

        backButton = view.findViewById(R.id.back_button)
        chapterTitle = view.findViewById(R.id.chapter_title)

        pageSlider = view.findViewById(R.id.page_slider)
        pageIndicator = view.findViewById(R.id.page_indicator)
        prevButton = view.findViewById(R.id.prev_button)
        commentButton = view.findViewById(R.id.comment_button)
        menuButton = view.findViewById(R.id.menu_button)
        settingsButton = view.findViewById(R.id.settings_button)
        nextButton = view.findViewById(R.id.next_button)
        // Replays the cached state: currentPage 3 and maxPage 10 give "3 / 10", slider max 9 and
        // progress 2, while a null in either gives "- / -" with progress 0. The try block lets the
        // listeners below still be attached if this step throws.
        try {
            pageIndicator.text = if (currentPage != null && maxPage != null) "${currentPage} / ${maxPage}" else "- / -"
            pageSlider.max = maxPage?.minus(1) ?: 0
            pageSlider.progress = currentPage?.minus(1) ?: 0
            chapterTitle.text = chapterTitleText
            // A null pageScaleX leaves the layout's scale unchanged.
            pageScaleX?.let { pageSlider.scaleX = it }
        } catch (e: Exception) {
            Log.e("Error", e.stackTraceToString())
        }
        // Each handler receives the clicked view but does not read it.
        backButton.setOnClickListener(::onBackButtonClick)

        prevButton.setOnClickListener(::onPrevButtonClick)
        nextButton.setOnClickListener(::onNextButtonClick)

        settingsButton.setOnClickListener(::onSettingsButtonClick)
        commentButton.setOnClickListener(::onCommentButtonClick)
        menuButton.setOnClickListener(::onMenuButtonClick)

        pageSlider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags are forwarded, so progress set by setPageIndicator is not sent
                // back to the activity. The value passed is the zero-based page index.
                if (fromUser) {
                    activity.moveToPageIndex(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Do nothing
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Do nothing
            }
        })
    }

    /**
     * The title is cached even while the menu is hidden, so onViewCreated can show it later.
     */
    var chapterTitleText: String = ""
    fun setChapterTitle(title: String) {
        chapterTitleText = title
        if (activity.menuVisible) {
            chapterTitle.text = title
        }
    }

    /**
     * A null value means unknown and is shown as "- / -". Both fields start at 0, not null.
     */
    var currentPage: Int? = 0
    var maxPage: Int? = 0

    /**
     * Example: curr 5 and max 12 give "5 / 12", slider max 11 and progress 4. The max is set
     * before the progress so the new progress is not clamped to the old range.
     */
    fun setPageIndicator(curr: Int?, max: Int?) {
        currentPage = curr
        maxPage = max
        if (activity.menuVisible) {
            if (curr != null && max != null) {
                pageIndicator.text = "${currentPage} / ${max}"
                pageSlider.max = max - 1
                pageSlider.progress = curr - 1
            } else {
                pageIndicator.text = "- / -"
                pageSlider.progress = 0
                pageSlider.max = 0
            }
        }
    }

    /**
     * With a scale such as -1f, the slider is drawn mirrored horizontally.
     */
    var pageScaleX: Float? = 1f

    fun setPageSliderScaleX(scale: Float) {
        pageScaleX = scale
        if (activity.menuVisible) {
            pageSlider.scaleX = scale
        }
    }

    /**
     * This closes the whole reader activity, not just the menu.
     */
    fun onBackButtonClick(view: View) {
        activity.finish()
    }

    fun onPrevButtonClick(view: View) {
        activity.loadPreviousChapter()
    }

    fun onNextButtonClick(view: View) {
        activity.loadNextChapter()
    }

    fun onSettingsButtonClick(view: View) {
        activity.showSettings()
    }

    fun onCommentButtonClick(view: View) {
        activity.showChatMenu()
    }

    fun onMenuButtonClick(view: View) {
        activity.showChapterMenu()
    }
}
