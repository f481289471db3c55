/*
 * Binds tbannerAuthor's data into zztjView as a horizontal list with 9 dp spacing.
 */
package com.jaldetec.ui.home

import androidx.recyclerview.widget.LinearLayoutManager
import org.zaltenor.util.system.dpToPx

/**
 * Yields null and binds nothing when tbannerAuthor or its data is null.
 */
internal fun HomeController.initTbannerAuthorData() =
    tbannerAuthor?.data?.let { author ->
        val ll = LinearLayoutManager(view?.context)
        ll.orientation = LinearLayoutManager.HORIZONTAL
        val customItemDecoration = SpaceItemDecoration(
            "LEFTRIGHT",
            0,
            0,
            9.dpToPx,
            author.size
        )
        bindRecycler(binding.zztjView, author, ll, customItemDecoration, "AUTHOR")
    }
