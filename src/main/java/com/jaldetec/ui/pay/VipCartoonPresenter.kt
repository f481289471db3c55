/*
 * Fetches one page of the VIP comic list and parses it. It sends a GET request whose query carries
 * the page size and page number. The request runs on the IO context, and the response body is
 * logged and then parsed into a VipCartoonListBean. Errors thrown by the call reach the caller,
 * which handles them with runCatching.
 */
package com.jaldetec.ui.pay

import android.util.Log
import com.jaldetec.data.database.models.VipCartoonListBean
import com.jaldetec.util.JsonUtils
import org.zaltenor.network.GET
import org.zaltenor.network.NetworkHelper
import org.zaltenor.network.await
import org.zaltenor.network.getAppendUrl
import org.zaltenor.network.map
import org.zaltenor.ui.base.presenter.BasePresenter
import org.zaltenor.util.lang.withIOContext
import uy.kohesive.injekt.injectLazy

class VipCartoonPresenter: BasePresenter<VipCartoonListActivity>() {
    val networkService: NetworkHelper by injectLazy()

    suspend fun loadBanner(pagesize:Int,page:Int):VipCartoonListBean? {
        val params = map
        params["size"] = "$pagesize"
        params["page"] = "$page"
        val url = getAppendUrl("https://fee-api.comics.example/api/fee_comic_list", params)
        return withIOContext {
            val result = networkService.client
                .newCall(GET(url))
                .await()
            // A missing body falls back to an empty string rather than null before parsing.
            val json = result.body?.string()?:""
            Log.i("JsonUtils", "json:$json")
            JsonUtils.fromJson<VipCartoonListBean>(json)
        }
    }
}
