/*
 * Sends a scan token and uid as URL-encoded query parameters in a GET request on the injected
 * OkHttp client, then parses the JSON reply into a ScanLogin. It also reads the logged-in user
 * from the database.
 */
package com.jaldetec.ui.qrcode

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldetec.data.database.models.ScanLogin
import com.jaldetec.data.database.models.UserMessage
import java.net.URLEncoder
import okhttp3.OkHttpClient
import org.zaltenor.data.database.DatabaseHelper
import org.zaltenor.network.GET
import org.zaltenor.network.NetworkHelper
import org.zaltenor.network.await
import org.zaltenor.network.getAppendUrl
import org.zaltenor.network.map
import org.zaltenor.ui.base.presenter.BasePresenter
import org.zaltenor.util.lang.withIOContext
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

class QRcodePresenter(
        val database: DatabaseHelper = Injekt.get(),
) : BasePresenter<QRcodeController>() {
    /**
     * The NetworkHelper is fetched from Injekt on first access to networkService, not when the
     * presenter is built.
     */
    private val networkLazy = lazy<NetworkHelper> {
        Injekt.get()
    }
    val networkService: NetworkHelper by networkLazy

    fun getClient(): OkHttpClient = networkService.client

    /**
     * Runs on the IO context. An empty or missing body becomes "", which Gson turns into null.
     * Malformed JSON is logged and also yields null.
     */
    suspend fun Login(token: String, uid: String): ScanLogin? {
        return withIOContext {
            val params = map
            params["scan_token"] = URLEncoder.encode(token, "utf-8")
            params["scan_uid"] = URLEncoder.encode(uid, "utf-8")
            val url: String = getAppendUrl("https://fridge.jaldetec.com/users/login", params)
            val call = networkService.client.newCall(GET(url))
            val res = call.await()
            val json = res.body?.string() ?: ""
            Log.i("qrc","qrc=json:${json}")
            val temp = try {
                val type = object : TypeToken<ScanLogin>() {}.type
                Gson().fromJson<ScanLogin>(json, type)
            } catch (e: Exception) {
                Log.e("JsonUtils", e.stackTraceToString())
                null
            }
            temp
        }
    }
    fun findLoginUser(): UserMessage.User {
        // Expects at least one logged-in user row, because get(0) on an empty result throws.
        return  database.getLoginUser().executeAsBlocking().get(0)
    }
}
