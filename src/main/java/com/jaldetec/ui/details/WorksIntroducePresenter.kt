/*
 * Supplies the works introduction screen with home banner data. loadBanner calls the banner
 * endpoint through OkHttp inside withIOContext, logs the raw body and parses it into a nullable
 * HomeBanner. onCreate calls subscribeLibrary once each time the presenter is created.
 */
package com.jaldetec.ui.details

import android.os.Bundle
import android.util.Log
import com.jakewharton.rxrelay.BehaviorRelay
import com.jaldetec.data.database.models.HomeBanner
import com.jaldetec.util.JsonUtils
import okhttp3.Response
import org.zaltenor.data.database.models.Category
import org.zaltenor.network.GET
import org.zaltenor.network.NetworkHelper
import org.zaltenor.network.await
import org.zaltenor.network.getAppendUrl
import org.zaltenor.network.map
import org.zaltenor.ui.base.presenter.BasePresenter
import org.zaltenor.util.lang.withIOContext
import uy.kohesive.injekt.injectLazy

class WorksIntroducePresenter : BasePresenter<WorksIntroduceController>() {

    val networkService: NetworkHelper by injectLazy()

    var categories: List<Category> = emptyList()
        private set

    private val signalRelay = BehaviorRelay.create(Unit)

    private val secondSignalRelay = BehaviorRelay.create(Unit)
    private val thirdSignalRelay = BehaviorRelay.create(Unit)

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        subscribeLibrary()
    }

    suspend fun loadBanner(): HomeBanner? {
        return withIOContext {
            // No parameters are added here. The query string is built from whatever entries map
            // holds when this is called.
            val appendUrl = getAppendUrl("https://api.comic-app.example/api/home/banner", map)
            val get = GET(appendUrl)
            val response: Response = networkService.client.newCall(get).await()
            // A missing body is read as an empty string and still passed to the parser, so callers
            // must be ready for a null HomeBanner.
            val res = response.body?.string() ?: ""
            Log.i("dbg", "dbg=json:$res")
            JsonUtils.fromJson<HomeBanner>(res)
        }
    }

    fun subscribeLibrary() {
    }
}
