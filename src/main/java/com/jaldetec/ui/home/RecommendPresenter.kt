/*
 * Fetches home-screen data for its controller. Each suspend loader runs on the IO context and
 * appends the shared query parameters from map to a fixed URL. It then awaits a GET on the
 * injected network client and parses the response body as JSON into a nullable model. The three
 * relays start out holding Unit, so any subscriber gets a value at once. onCreate calls
 * subscribeLibrary after the base setup.
 */
package com.jaldetec.ui.home

import android.os.Bundle
import com.jakewharton.rxrelay.BehaviorRelay
import com.jaldetec.data.database.models.HomeBanner
import com.jaldetec.data.database.models.SellMoreList
import com.jaldetec.util.JsonUtils
import org.zaltenor.data.database.models.Category
import org.zaltenor.network.GET
import org.zaltenor.network.NetworkHelper
import org.zaltenor.network.await
import org.zaltenor.network.getAppendUrl
import org.zaltenor.network.map
import org.zaltenor.ui.base.presenter.BasePresenter
import org.zaltenor.util.lang.withIOContext
import uy.kohesive.injekt.injectLazy

class RecommendPresenter : BasePresenter<RecommendController>() {
    /**
     * Resolved from Injekt the first time networkService is read, not when the presenter is built.
     */
    private val networkServiceLazy: Lazy<NetworkHelper> = injectLazy()
    var categories: List<Category> = emptyList()
        private set
    val libraryRelay = BehaviorRelay.create(Unit)
    val bannerRelay = BehaviorRelay.create(Unit)
    val sellRelay = BehaviorRelay.create(Unit)

    val networkService: NetworkHelper
        get() = networkServiceLazy.value

    suspend fun loadBanner(): HomeBanner? {
        return withIOContext {
            val url = "https://api.service.example/api/home/banner".getAppendUrl(
                map
            )
            val request = GET(url)
            val response = networkService.client.newCall(request).await()
            // A null body becomes an empty string, so the parser is always handed a string.
            val json = response.body?.string() ?: ""
            JsonUtils.fromJson<HomeBanner>(json)
        }
    }
    suspend fun loadSellData(id:String): SellMoreList? {
        return withIOContext {
            // The id goes into the query string as given, before the shared parameters are
            // appended after it.
            val url = "https://api.service.example/api/recommend/recommendCate?id=${id}".getAppendUrl(
                map
            )
            val request = GET(url)
            val response = networkService.client.newCall(request).await()
            val json = response.body?.string() ?: ""
            JsonUtils.fromJson<SellMoreList>(json)
        }
    }

    suspend fun loadTodayReading(): HomeBanner? {
        return withIOContext {
            val url = "https://api.service.example/api/home/today-reading".getAppendUrl(
                map
            )
            val request = GET(url)
            val response = networkService.client.newCall(request).await()
            val json = response.body?.string() ?: ""
            // Today's reading is parsed into the same HomeBanner model that loadBanner uses.
            JsonUtils.fromJson<HomeBanner>(json)
        }
    }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        subscribeLibrary()
    }

    fun subscribeLibrary() {}
}
