/*
 * Shows bannerReading's data in yhtjView as a two-column staggered grid backed by a new
 * GridAdapter, and reveals the title row.
 */
package com.jaldetec.ui.home

import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager

internal fun HomeController.initBannerReadingData() =
    bannerReading?.data?.let { reading ->
        binding.rlSuggesttitle.visibility = View.VISIBLE
        // Second argument 1 means StaggeredGridLayoutManager.VERTICAL.
        val sgm = StaggeredGridLayoutManager(2, 1)
        if (listAdapter != null) {
            listAdapter = null
        }
        // Null when the view has no context, so yhtjView gets no adapter.
        listAdapter = view?.context?.let { ctx ->
            GridAdapter(
                ctx,
                reading,
                "FORYOU",
                this,
                null
            )
        }
        binding.yhtjView.layoutManager = sgm
        binding.yhtjView.adapter = listAdapter
        binding.yhtjView.itemAnimator = DefaultItemAnimator()
    }
