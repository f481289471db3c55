package com.jaldetec.ui.share

import android.util.Log
import com.jaldetec.data.database.BaseMessage
import com.jaldetec.util.JsonUtils
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.zaltenor.data.preference.PreferencesHelper
import org.zaltenor.network.NetworkHelper
import org.zaltenor.network.POSTJSON
import org.zaltenor.network.await
import org.zaltenor.ui.base.presenter.BasePresenter
import org.zaltenor.util.lang.withIOContext
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/**
 * Preferences default to the Injekt instance but can be passed in directly.
 */
class ShareActivityPresenter (
    private val preferences: PreferencesHelper = Injekt.get(),
) : BasePresenter<ShareActivity>() {

    /**
     * Lazy variable used to get access to network.
     */
    val networkService: NetworkHelper by lazy { Injekt.get<NetworkHelper>() }

    /**
     * OkHttp client of the network service.
     */
    val client: OkHttpClient
        get() = networkService.client

    /**
     * Sends a report for the given thread; returns the parsed response, or null if it can't be parsed.
     */
    suspend fun report(con: String, tid: String): BaseMessage? {
        val c = JSONObject()
        c.put("con", con)
        c.put("tid", tid)
        // Uid and token are sent as strings via toString, so a null value becomes the text "null"
        // rather than an absent field.
        c.put("uid", preferences.getLoginUid().toString())
        c.put("token", preferences.getLoginToken().toString())

        // Only the network call and parsing run on the IO context; the JSON body is built on the
        // caller's context.
        return withIOContext {
            val res = networkService.client.newCall(POSTJSON("https://forum.api.mangahub.example/thread/report", json = c.toString())).await()
            // A missing body becomes an empty string, so parsing still runs and its result decides
            // whether null is returned.
            val json = res.body?.string() ?: ""
            Log.i("dev","dev=json:$json")
            JsonUtils.fromJson<BaseMessage>(json)
        }
    }
}
