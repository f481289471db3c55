/*
 * Fetches the user's notices with one GET request and parses the reply into a NoticeList. Each
 * call sends a fresh request and hands the body text to JsonUtils for parsing.
 */
package com.jaldetec.ui.notice

import com.jaldetec.data.database.NoticeList
import com.jaldetec.util.JsonUtils
import okhttp3.OkHttpClient
import org.zaltenor.network.GET
import org.zaltenor.network.NetworkHelper
import org.zaltenor.network.await
import org.zaltenor.network.getAppendUrl
import org.zaltenor.network.getMap
import org.zaltenor.ui.base.presenter.BasePresenter
import org.zaltenor.util.lang.withIOContext
import uy.kohesive.injekt.injectLazy

/**
 * Presenter of [NoticeController]. Loads the user's notices from the backend.
 */
class NoticePresenter : BasePresenter<NoticeController>() {

    /**
     * Resolved lazily through Injekt on first use, so it must be registered before a load runs.
     */
    val networkService: NetworkHelper by injectLazy()

    val client: OkHttpClient
        get() = networkService.client

    suspend fun loadAboutmeNotices(): NoticeList? {
        return withIOContext {
            val url = getAppendUrl("https://api.comic.example/api/aboutme/notices", getMap())

            val request = GET(url)
            val response = networkService.client.newCall(request).await()

            // A missing body is passed on as an empty string, not null.
            val json = response.body?.string() ?: ""
            return@withIOContext JsonUtils.fromJson(json)
        }
    }
}
