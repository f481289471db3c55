package com.jaldetec.listener

import androidx.viewpager.widget.ViewPager

/** A page change listener built from the callbacks one needs. */
class ViewPagerPageChangeListener(
    private val onPageSelected: (Int) -> Unit = {},
) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        onPageSelected.invoke(position)
    }
}
