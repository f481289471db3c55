/*
 * Fetches the user's items for one category from the my-acg endpoint. The type is URL-encoded into
 * a by_type query parameter, and the GET runs on the IO dispatcher through the injected
 * NetworkHelper's client. The response body is parsed as HomeSearch, and its tag is set to the
 * requested type.
 */
package com.jaldetec.ui.aboutme

import com.jaldetec.data.database.models.HomeSearch
import com.jaldetec.util.JsonUtils

import java.net.URLEncoder

import kotlin.Lazy

import uy.kohesive.injekt.injectLazy

import org.zaltenor.network.GET
import org.zaltenor.network.NetworkHelper
import org.zaltenor.network.await
import org.zaltenor.network.getAppendUrl
import org.zaltenor.network.map
import org.zaltenor.ui.base.presenter.BasePresenter
import org.zaltenor.util.lang.withIOContext

class AboutmeACGPresenter : BasePresenter<AboutmeDTController>() {
    /**
     * Resolved on the first getNetworkService call.
     */
    private val networkService: Lazy<NetworkHelper> = injectLazy()

    fun getNetworkService(): NetworkHelper {
        return networkService.value
    }

    suspend fun loadAboutmeMyAcg(byType:String): HomeSearch? {
        return withIOContext {
            val map = map
            map["by_type"] = URLEncoder.encode(byType, "utf-8")
            val url = ("https://api.example/api/aboutme/my-acg").getAppendUrl(map)
            val response = getNetworkService().client.newCall(GET(url)).await()
            // A missing body becomes an empty string before parsing, and a null parse result is
            // returned as null.
            response.body?.string().orEmpty().let {
                val result = JsonUtils.fromJson<HomeSearch>(it)
                result?.tag = byType
                result
            }
        }
    }


}
