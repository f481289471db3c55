/*
 * Binds todayReadingBanner's data into jrbkView as a horizontal list with 9 dp spacing.
 */
package com.jaldetec.ui.home

import androidx.recyclerview.widget.LinearLayoutManager
import org.zaltenor.util.system.dpToPx

/**
 * Yields null and binds nothing when todayReadingBanner or its data is null.
 */
internal fun HomeController.initTodayReadingData() =
    todayReadingBanner?.data?.let { reading ->
        val customItemDecoration = SpaceItemDecoration(
            "LEFTRIGHT",
            0,
            0,
            9.dpToPx,
            reading.size
        )
        val ll = LinearLayoutManager(view?.context)
        ll.orientation = LinearLayoutManager.HORIZONTAL
        bindRecycler(binding.jrbkView, reading, ll, customItemDecoration, "READING")
    }
