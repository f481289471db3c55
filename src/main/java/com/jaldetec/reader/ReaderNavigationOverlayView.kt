/*
 * Draws the current navigation's tap regions over the reader as tinted rectangles with outlined
 * text labels. Region rectangles are fractions of the view, scaled to its width and height when
 * drawn. setNavigation stores the navigation and applies its invert mode. It fades the view in on
 * first launch, or when the navigation object or its invert mode has changed. Any touch fades the
 * view out and sets it to GONE. The animator field is shared by both fades, so a fade-out starts
 * only when no animation is running.
 */
package com.jaldetec.reader

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.annotation.RequiresApi
import androidx.core.graphics.withSave
import com.jaldetec.MyApplication
import com.jaldetec.util.PreferencesHelper
import kotlin.math.abs

class ReaderNavigationOverlayView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    var navigation: ViewerNavigation? = null

    /**
     * The colour is reset for each region inside onDraw.
     */
    val regionPaint = Paint()
    val labelPaint = Paint().apply {
        textAlign = Paint.Align.CENTER
        color = Color.WHITE
        textSize = 64f
    }

    /**
     * The outline is drawn first, then the white fill at the same size and position, which gives
     * an outlined label.
     */
    val labelOutlinePaint = Paint().apply {
        textAlign = Paint.Align.CENTER
        color = Color.BLACK
        textSize = 64f
        style = Paint.Style.STROKE
        strokeWidth = 8f
    }

    /**
     * Holds the invert mode from the previous setNavigation call, which is compared against the
     * new one.
     */
    private var invertMode: TappingInvertMode? = null
    private var prefHelper: PreferencesHelper = MyApplication.getPrefHelper(context)

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn until setNavigation has been called.
        val navigation = navigation ?: return

        val regions = navigation.regions

        for (region in regions) {
            val rect = region.rectF

            // Draw the rectangle
            canvas?.withSave {
                // After this scale, rect coordinates act as fractions: a left edge of 0.33 on a
                // 900 px wide view lands at 297 px.
                scale(width.toFloat(), height.toFloat())

                regionPaint.color = this@ReaderNavigationOverlayView.context.getColor(region.type.colorRes)
                drawRect(rect, regionPaint)
            }

            // Draw the label in the center
            canvas?.withSave {
                // Moves to the region's top-left corner; x and y are then half the region's size,
                // which is its centre. For a region 0.33 wide on 900 px, x is 148.5. y is the text
                // baseline.
                translate(width * rect.left, height * rect.top)

                val x = width.toFloat() * (abs(rect.left - rect.right) / 2f)
                val y = height.toFloat() * (abs(rect.top - rect.bottom) / 2f)

                drawText(
                    this@ReaderNavigationOverlayView.context.getString(region.type.nameRes),
                    x,
                    y,
                    labelOutlinePaint,
                )
                drawText(
                    this@ReaderNavigationOverlayView.context.getString(region.type.nameRes),
                    x,
                    y,
                    labelPaint,
                )
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // This runs for every event (down, move and up), so the first touch starts the fade-out.
        performClick()
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        super.performClick()

        // The null check stops a second fade from starting while one is running.
        if (animator == null && visibility == VISIBLE) {
            animator = animate()
                .alpha(0f)
                .setDuration(5)
                .withEndAction { hideOverlay(this) }
            animator?.start()
        }

        return true
    }

    /**
     * Set by both the fade-in and the fade-out. The fade-in's end action clears it, and
     * hideOverlay clears it after the fade-out.
     */
    var animator: ViewPropertyAnimator? = null

    fun setNavigation(navigation: ViewerNavigation, tappingEnabled: Boolean, showOnStart: Boolean) {
        val firstLaunch = prefHelper.isFirstLaunch
        // False on the first call, since both stored values are still null. After that, true when
        // the navigation is a different object (identity check) or its invert mode differs.
        val showOverlay = (
            (
                this.navigation?.let { it !== navigation }
                    ?: false
                ) || (
                invertMode?.let { it != navigation.invertMode }
                    ?: false
                )
            )

        this.navigation = navigation
        this.invertMode = navigation.invertMode

        invalidate()

        // Invert the regions according to the tapping invert mode
        if (navigation.invertMode !== TappingInvertMode.NONE) {
            // Replaces the region list with inverted copies. The redraw requested by invalidate
            // runs later, so it draws the inverted regions.
            navigation.regions = navigation.regions
                .map { it.invert(navigation.invertMode) }
        }

        // Show navigation overlay when user first open the reader
        if (firstLaunch) {
            // After the first launch, only a navigation or mode change can show the overlay.
            prefHelper.isFirstLaunch = false
        }

        if (!firstLaunch && !showOverlay) return

        val overlayVisible = if (visibility != VISIBLE) {
            false
        } else {
            true
        }

        // The view is made VISIBLE in the start action, so the alpha rise can be seen. Clearing
        // animator at the end lets the next tap hide the overlay.
        if (!overlayVisible && tappingEnabled) {
            animator = animate()
                .alpha(1f)
                .withStartAction { visibility = VISIBLE }
                .withEndAction { animator = null }
                .setDuration(5)
            animator?.start()
        }
    }

    companion object {
        /**
         * GONE removes the view from layout and touch handling. The null animator allows the next
         * fade to start.
         */
        fun hideOverlay(view: ReaderNavigationOverlayView) {
            view.visibility = GONE
            view.animator = null
        }
    }
}
