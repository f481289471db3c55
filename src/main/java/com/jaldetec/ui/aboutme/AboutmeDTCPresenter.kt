/*
 * Fetches the signed-in user's trends feed and parses it into AboutmeTrends for
 * AboutmeDTController. Its one suspend method checks the stored login token, then runs the request
 * and JSON parsing on the IO context, so any coroutine may call it.
 */
package com.jaldetec.ui.aboutme

import android.util.Log

import com.jaldetec.data.database.AboutmeTrends
import com.jaldetec.util.JsonUtils
import com.jaldetec.util.StringUtil

import java.net.URLEncoder

import org.zaltenor.data.preference.PreferencesHelper
import org.zaltenor.network.GET
import org.zaltenor.network.NetworkHelper
import org.zaltenor.network.await
import org.zaltenor.network.getAppendUrl
import org.zaltenor.network.getMap
import org.zaltenor.ui.base.presenter.BasePresenter
import org.zaltenor.util.lang.withIOContext

import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import uy.kohesive.injekt.injectLazy

class AboutmeDTCPresenter(
    private val preferences: PreferencesHelper = Injekt.get(),
) : BasePresenter<AboutmeDTController>() {
    val networkService: NetworkHelper by injectLazy()

    suspend fun loadAboutmeTrends(): AboutmeTrends? {
        // Without a token no request is made and null is returned, which leaves the controller's
        // list unchanged.
        if (StringUtil.isEmpty(preferences.loginToken.toString())) {
            return null
        }
        return withIOContext {
            val params = getMap()
            // The uid is URL-encoded before getAppendUrl joins the map into the query string.
            params["user_id"] = URLEncoder.encode(preferences.loginUid.toString(), "utf-8")
            val request =
                GET(getAppendUrl("https://fridge.comics.example/api/aboutme/trends", params))
            val response = networkService.client.newCall(request).await()
            val json = response.body?.string() ?: ""
            Log.i("dbg", "dbg=json:$json")
            JsonUtils.fromJson<AboutmeTrends>(json)
        }
    }
}
