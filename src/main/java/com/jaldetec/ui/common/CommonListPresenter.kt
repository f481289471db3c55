/*
 * Fetches home search results and banner data from the remote API and turns each JSON reply into a
 * model object, or null. Both suspend methods take the same path inside withIOContext. They build
 * query parameters, send a GET through the injected network client, read the body as text, log it
 * and parse it with Gson. Only the parse step is inside a try, so anything thrown while making or
 * awaiting the call reaches the caller.
 */
package com.jaldetec.ui.common

import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldetec.data.database.models.HomeBanner
import com.jaldetec.data.database.models.HomeSearch

import java.net.URLEncoder

import org.zaltenor.network.NetworkHelper
import org.zaltenor.network.GET
import org.zaltenor.network.await
import org.zaltenor.network.getAppendUrl
import org.zaltenor.network.map
import org.zaltenor.ui.base.presenter.BasePresenter
import org.zaltenor.util.lang.withIOContext

import uy.kohesive.injekt.injectLazy

class CommonListPresenter:BasePresenter<CommonListActivity>() {
    /**
     * Resolved lazily through Injekt, so the helper is looked up on first use rather than when the
     * presenter is constructed.
     */
    val networkService: NetworkHelper by injectLazy()
    suspend fun loadHomeSearch(search:String,cate:Int): HomeSearch?{
        return withIOContext {
            val params = map

            params["search"] = search
            // The category is sent as its decimal text, so cate 3 becomes the query value "3".
            params["cate"] = "$cate"
            val newRequest = GET(
                "https://fridge.jaldetec.com/api/home/search".getAppendUrl(
                    params
                )
            )
            // A missing body becomes an empty string, and Gson returns null for empty input
            // instead of throwing, so the caller also gets null in that case.
            var json = networkService.client
                .newCall(newRequest)
                .await().body?.string() ?: ""
            Log.i("wjm", "wjm=json:$json")
            // Unparseable responses are logged and yield null
            try {
                val typeToken = object : TypeToken<HomeSearch>() {}.type

                Gson().fromJson<HomeSearch>(json, typeToken)
            } catch (e: Exception) {
                Log.e("JsonUtils", e.stackTraceToString())
                null
            }
        }
    }

    /**
     * Runs the same request, log and parse sequence as loadHomeSearch, but sets no parameters
     * before the URL is built.
     */
    suspend fun loadTbannerAuthor(): HomeBanner?{
        return withIOContext {
            val params = map

            val newRequest = GET(
                "https://fridge.jaldetec.com/api/home/banner-author".getAppendUrl(
                    params
                )
            )
            var json = networkService.client
                .newCall(newRequest)
                .await().body?.string() ?: ""
            Log.i("wjm", "wjm=json:$json")
            try {
                val typeToken = object : TypeToken<HomeBanner>() {}.type

                Gson().fromJson<HomeBanner>(json, typeToken)
            } catch (e: Exception) {
                Log.e("JsonUtils", e.stackTraceToString())
                null
            }
        }
    }
}
