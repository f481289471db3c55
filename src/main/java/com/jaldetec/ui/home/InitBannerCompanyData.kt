/*
 * Binds bannerCompany's data into gstjView as a horizontal list with 9 dp spacing.
 */
package com.jaldetec.ui.home

import androidx.recyclerview.widget.LinearLayoutManager
import org.zaltenor.util.system.dpToPx

/**
 * Yields null and binds nothing when bannerCompany or its data is null.
 */
internal fun HomeController.initBannerCompanyData() =
    bannerCompany?.data?.let { company ->
        val ll = LinearLayoutManager(view?.context)
        ll.orientation = LinearLayoutManager.HORIZONTAL
        val customItemDecoration = SpaceItemDecoration(
            "LEFTRIGHT",
            0,
            0,
            9.dpToPx,
            company.size
        )
        bindRecycler(binding.gstjView, company, ll, customItemDecoration, "COMPANY")
    }
