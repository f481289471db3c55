/*
 * Builds the webtoon strip item shown between two chapters: a transition view stacked above a
 * status area. Binding a transition asks the activity for one chapter's viewpoints and, when the
 * transition has a `to` chapter, subscribes on the main thread to that chapter's state, rebuilding
 * the status area on every emission. The subscription is kept in a field and also passed to
 * addSubscription. recycle, or a later observeStatus call, removes it before anything new is
 * attached.
 */
package com.jaldetec.reader.viewer.webtoon

import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.jaldetec.R
import com.jaldetec.reader.model.ChapterTransition
import com.jaldetec.reader.model.ChapterViewpoint
import com.jaldetec.reader.model.ReaderChapter
import com.jaldetec.reader.viewer.ReaderTransitionView
import org.zaltenor.util.system.dpToPx
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class WebtoonTransitionHolder(
    private val root: LinearLayout,
    viewer: WebtoonViewer
) : WebtoonBaseHolder(root, viewer) {

    private val transitionView = ReaderTransitionView(context, null, "portrait")

    /**
     * Current state subscription. observeStatus clears it before starting another, so only the
     * latest chapter drives the status area.
     */
    private var subscription: Subscription? = null

    /**
     * Last viewpoint list delivered by the activity callback. Each callback overwrites it before
     * it is handed to the transition view.
     */
    private var viewpoints: List<ChapterViewpoint> = emptyList()

    private var statusContainer = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
    }

    /**
     * The root fills the width and wraps its height, with 16dp padding on every side. The status
     * area below the transition view gets 16dp top and bottom margins.
     */
    init {
        root.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER
        val paddingVertical = 16.dpToPx
        val paddingHorizontal = 16.dpToPx
        root.setPadding(
            paddingHorizontal,
            paddingVertical,
            paddingHorizontal,
            paddingVertical
        )

        val statusPaddingValue = 16.dpToPx
        val statusParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            setMargins(0, statusPaddingValue, 0, statusPaddingValue)
        }

        root.addView(transitionView)
        root.addView(statusContainer, statusParams)
    }

    fun getLayout(): LinearLayout {
        return root
    }

    fun bind(transition: ChapterTransition) {
        transitionView.bind(transition)

        when (transition) {
            is ChapterTransition.Prev -> {
                // For Prev the viewpoints are requested for the `to` chapter, while for Next they
                // come from the `from` chapter.
                transition.to?.let { prevChapter->
                    viewer.activity.requestChapterViewpoints(prevChapter) {
                        viewpoints = it
                        transitionView.bindViewpoints(viewpoints)
                    }
                }
            }
            is ChapterTransition.Next -> {
                transition.from?.let { nextChapter->
                    viewer.activity.requestChapterViewpoints(nextChapter) {
                        viewpoints = it
                        transitionView.bindViewpoints(viewpoints)
                    }
                }
            }
        }

        // State is always tracked for the `to` chapter, whichever direction the transition goes.
        transition.to?.let { observeStatus(it, transition) }
    }

    private fun observeStatus(chapter: ReaderChapter, transition: ChapterTransition) {
        clearStatusSubscription()

        val statusObservable = chapter.stateObserver
            .observeOn(AndroidSchedulers.mainThread())

        // Every emission empties the status area first, so views from an earlier state never pile
        // up. Wait and Loaded add nothing.
        subscription = statusObservable.subscribe { status ->
            statusContainer.removeAllViews()

            when (status) {
                is ReaderChapter.State.Wait -> {}
                is ReaderChapter.State.Loading -> showLoading()
                is ReaderChapter.State.Error -> showError(status.error, transition)
                is ReaderChapter.State.Loaded -> showLoaded()
            }

            // The status area is hidden when it has no children, so Wait and Loaded collapse it
            // while Loading and Error show it.
            statusContainer.isVisible = statusContainer.childCount != 0
        }
        addSubscription(subscription)
    }

    private fun showError(error: Throwable, transition: ChapterTransition) {
        statusContainer.addView(AppCompatTextView(context).wrapContent().apply {
            text = context.getString(R.string.transition_pages_error, error.message)
        })

        statusContainer.addView(AppCompatButton(context).wrapContent().apply {
            setText(R.string.action_retry)
            setOnClickListener {
                // Retry asks the activity to preload the `to` chapter again. It does nothing if
                // the transition has no target.
                transition.to?.let { viewer.activity.requestPreloadChapter(it) }
            }
        })
    }

    private fun showLoaded() {}

    private fun showLoading() {
        statusContainer.addView(CircularProgressIndicator(context).apply {
            isIndeterminate = true
        })

        statusContainer.addView(AppCompatTextView(context).wrapContent().apply {
            text = "正在加载页面..."
        })
    }

    private fun clearStatusSubscription() {
        // The old subscription is handed to removeSubscription before the field is nulled.
        removeSubscription(subscription)
        subscription = null
    }

    /**
     * Stops state updates from reaching a holder that is about to be reused.
     */
    override fun recycle() {
        clearStatusSubscription()
    }
}
