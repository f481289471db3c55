/*
 * Rebuilds selldata from sellList and shows the kept sections vertically in listagg through a
 * SearchContentListAdapter.
 */
package com.jaldetec.ui.home

import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldetec.data.database.models.SellList

internal fun HomeController.initSellData() {
    // Reset on every call, so earlier results vanish even if sellList is empty.
    selldata = SellList()
    selldata?.data = ArrayList()

    // A null or empty sellList leaves listagg's adapter and layout untouched.
    sellList?.data?.let { selllist ->
        if (selllist.size > 0) {
            // Keep only sections that have ads and a style_cate of 3, 6 or 5
            for (i in 0 until selllist.size) {
                if (selllist[i]?.ads != null) {
                    if (selllist[i]?.ads?.size!! > 0){
                        val style = selllist[i]?.style_cate
                        if (style == 3 || style == 6 || style == 5)
                            // Kept sections keep their sellList order: styles 3, 4, 6 keep the
                            // first and third.
                            selllist[i]?.let {
                                selldata?.data?.add(it)
                            }
                    }
                }
            }

            // Null without a view context, which leaves listagg with no adapter.
            searchContentAdapter = view?.context?.let { ctx ->
                selldata?.data?.let { sellList ->
                    HomeController.SearchContentListAdapter(
                        ctx,
                        sellList,
                        "测试"
                    )
                }
            }
            val llh = LinearLayoutManager(view?.context)
            llh.orientation = LinearLayoutManager.VERTICAL
            binding.listagg.layoutManager = llh
            binding.listagg.adapter = searchContentAdapter
        }
    }
}
