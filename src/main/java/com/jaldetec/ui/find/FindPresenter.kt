/*
 * Loads forum thread lists and a banner wall and sends a thumbs-up action for a thread. Each
 * method builds query parameters into a URL, runs a GET through the injected client on the IO
 * context, and parses the JSON body. The methods suspend, so callers need a coroutine.
 */
package com.jaldetec.ui.find

import android.util.Log

import com.jaldetec.data.database.BaseMessage
import com.jaldetec.data.database.models.FaceBeanV2
import com.jaldetec.util.JsonUtils

import org.zaltenor.network.GET
import org.zaltenor.network.NetworkHelper
import org.zaltenor.network.await
import org.zaltenor.network.getAppendUrl
import org.zaltenor.network.map
import org.zaltenor.ui.base.presenter.BasePresenter
import org.zaltenor.util.lang.withIOContext

import uy.kohesive.injekt.injectLazy

class FindPresenter : BasePresenter<FindController>() {
    /**
     * Resolved through Injekt on first access rather than at construction.
     */
    val networkService: NetworkHelper by injectLazy()

    /**
     * Sends list type 5 with the paging values as text and returns the parsed FaceBeanV2, which is
     * nullable.
     */
    suspend fun freshList(pagesize: Int, page: Int): FaceBeanV2? {
        val params = map.apply {
            put("lst_type", "5")
            put("pagesize", pagesize.toString())
            put("page", page.toString())
            put("appid", "fridge")
        }
        // The URL is built on the calling context; only the request runs on IO
        val url = getAppendUrl("https://forum.api.jaldetec.com/thread/fresh_list", params)
        return withIOContext {
            val networkResponse =
                networkService.client.newCall(GET(url)).await()
            // A missing body becomes an empty string before parsing, so JsonUtils.fromJson decides
            // the result.
            val json = networkResponse.body?.string() ?: ""
            Log.i("devlog", "devlog=json:${json}")
            JsonUtils.fromJson<FaceBeanV2>(json)
        }

    }
    /**
     * Uses the same parameters as freshList; only the endpoint path differs.
     */
    suspend fun loadBanner(pagesize: Int, page: Int): FaceBeanV2? {
        val params = map.apply {
            put("lst_type", "5")
            put("pagesize", pagesize.toString())
            put("page", page.toString())
            put("appid", "fridge")
        }
        val url = getAppendUrl("https://forum.api.jaldetec.com/app_index/thread_wall", params)
        return withIOContext {
            val networkResponse =
                networkService.client.newCall(GET(url)).await()
            val json = networkResponse.body?.string() ?: ""
            Log.i("devlog", "devlog=json:${json}")
            JsonUtils.fromJson<FaceBeanV2>(json)
        }
    }
    /**
     * Sends tid and act as query text and parses the reply as a BaseMessage rather than a list.
     */
    suspend fun recommend(tid: String,act: Int): BaseMessage? {
        val params = map.apply {
            put("tid", tid.toString())
            put("act", act.toString())
        }
        val url = getAppendUrl("https://forum.api.jaldetec.com/thread/thump_up", params)
        return withIOContext {
            val networkResponse =
                networkService.client.newCall(GET(url)).await()
            val json = networkResponse.body?.string() ?: ""
            Log.i("devlog", "devlog=json:${json}")
            JsonUtils.fromJson<BaseMessage>(json)
        }
    }
}
