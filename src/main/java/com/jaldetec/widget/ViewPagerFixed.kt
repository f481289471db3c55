/*
 * ViewPager that declines touch events while it is on page 0 with no child views. Any exception
 * from the base touch handling is printed as a stack trace, and the event is reported as unhandled
 * (false).
 */
package com.jaldetec.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

open class ViewPagerFixed @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        try {
            return if (currentItem == 0 && childCount == 0) false else super.onInterceptTouchEvent(ev)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            // Every ACTION_DOWN reports a click before the empty-pager check runs, so click
            // handling happens even when the event is then declined.
            performClick()
        }
        try {
            return if (currentItem == 0 && childCount == 0) false else super.onTouchEvent(ev)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    override fun performClick(): Boolean =super.performClick()
}
