package com.jaldetec.reader.viewer

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jaldetec.MyApplication
import com.jaldetec.reader.ReaderActivity
import com.jaldetec.reader.ViewerNavigation
import com.jaldetec.reader.ViewerNavigation.NavigationRegion
import com.jaldetec.reader.model.ChapterTransition
import com.jaldetec.reader.model.Page
import com.jaldetec.reader.model.ReaderPage
import com.jaldetec.reader.model.ViewerChapters
import org.zaltenor.ui.reader.viewer.BaseViewer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * What the reader's viewers share: the items they show (the way to the previous chapter, the
 * pages, the way to the next one), the tap zones and the page keys.
 */
abstract class ReaderViewer(val activity: ReaderActivity, private val rightToLeft: Boolean) : BaseViewer {

    protected val preferences = MyApplication.getPrefHelper(activity)

    protected var items: List<Any> = emptyList()

    /** Set when the reader moved by the user's hand, so reaching a chapter's end loads the next. */
    protected var userMoved = false

    private var navigation: ViewerNavigation? = null

    protected abstract val adapter: RecyclerView.Adapter<*>

    /** Moves one step forward (1) or back (-1). */
    protected abstract fun moveBy(delta: Int)

    override fun setChapters(chapters: ViewerChapters) {
        val sameChapter = (items.firstOrNull() as? ChapterTransition)?.from === chapters.currChapter
        items = listOf(ChapterTransition.Prev(chapters.currChapter, chapters.prevChapter)) +
            chapters.currChapter.pages.orEmpty() +
            ChapterTransition.Next(chapters.currChapter, chapters.nextChapter)
        userMoved = false
        adapter.notifyDataSetChanged()
        navigation()
        // Another chapter, or a new viewer, opens at the chapter's first page.
        if (!sameChapter) chapters.currChapter.pages?.firstOrNull()?.let { moveToPage(it) }
    }

    protected fun onItemSelected(item: Any?) {
        if (item is ReaderPage) activity.onPageSelected(item)
        if (item is ChapterTransition && userMoved) {
            if (item is ChapterTransition.Next) activity.loadNextChapter() else activity.loadPreviousChapter()
        }
        userMoved = false
    }

    /** The tap zones as the preferences set them; the overlay shows them when they change. */
    private fun navigation(): ViewerNavigation {
        val wanted = ViewerNavigation.fromPreferences(preferences)
        val current = navigation
        if (current != null && current.mode == wanted.mode && current.invertMode == wanted.invertMode) return current
        activity.navigationOverlay.setNavigation(wanted, preferences.pageNaviagte().get(), false)
        navigation = wanted
        return wanted
    }

    /** A tap at the point given in fractions of the viewer's size. */
    protected fun onTap(x: Float, y: Float) {
        val action = navigation().getAction(x, y)
        if (!preferences.pageNaviagte().get() || action == NavigationRegion.MENU) {
            activity.toggleMenu()
            return
        }
        userMoved = true
        when (action) {
            NavigationRegion.NEXT -> moveBy(1)
            NavigationRegion.PREV -> moveBy(-1)
            NavigationRegion.RIGHT -> moveBy(if (rightToLeft) -1 else 1)
            NavigationRegion.LEFT -> moveBy(if (rightToLeft) 1 else -1)
            NavigationRegion.MENU -> {}
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    protected fun listenForTaps(view: View) {
        val detector = GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent) = true

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                onTap(e.x / view.width, e.y / view.height)
                return true
            }
        })
        view.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
    }

    override fun handleKeyEvent(event: KeyEvent): Boolean {
        val delta = when (event.keyCode) {
            KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_PAGE_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_SPACE -> 1
            KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_PAGE_UP, KeyEvent.KEYCODE_DPAD_UP -> -1
            KeyEvent.KEYCODE_DPAD_RIGHT -> if (rightToLeft) -1 else 1
            KeyEvent.KEYCODE_DPAD_LEFT -> if (rightToLeft) 1 else -1
            else -> return false
        }
        if (event.action == KeyEvent.ACTION_DOWN) {
            userMoved = true
            moveBy(delta)
        }
        return true
    }

    override fun handleGenericMotionEvent(event: MotionEvent): Boolean = false

    /** Shows the page's image once its loader has it; a grey page when it can't be had. */
    protected fun ImageView.showPage(page: ReaderPage): Subscription? {
        setImageDrawable(null)
        val loader = page.chapter.pageLoader ?: return null
        return loader.getPage(page)
            .subscribeOn(Schedulers.io())
            .map { status -> if (status == Page.READY) page.stream?.invoke()?.use { BitmapFactory.decodeStream(it) } else null }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { bitmap ->
                    if (bitmap != null) {
                        // A shown page takes its image's height, not the one it kept while loading.
                        minimumHeight = 0
                        setImageBitmap(bitmap)
                    } else {
                        setImageDrawable(ColorDrawable(Color.DKGRAY))
                    }
                },
                { setImageDrawable(ColorDrawable(Color.DKGRAY)) },
            )
    }
}
