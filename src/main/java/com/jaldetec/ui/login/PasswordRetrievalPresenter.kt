/*
 * Presenter for the password-reset screen. It makes two HTTP calls through the lazily injected
 * NetworkHelper client, and each runs inside withIOContext, suspending the caller until the
 * response arrives. loadCaptchaIndex sends a GET whose query comes from getMap plus a URL-encoded
 * timestamp, then parses the body as CaptchaIndex. loadRegainedpwdbytel POSTs the new password,
 * phone number and verification code as a form, then parses the reply as UserMessage. The two
 * calls share no state, so they can be made in any order.
 */
package com.jaldetec.ui.login

import android.util.Log

import com.jaldetec.data.database.models.CaptchaIndex
import com.jaldetec.data.database.models.UserMessage
import com.jaldetec.util.DateTimeUtil
import com.jaldetec.util.JsonUtils

import java.net.URLEncoder

import okhttp3.FormBody
import okhttp3.OkHttpClient

import org.zaltenor.data.database.DatabaseHelper
import org.zaltenor.network.NetworkHelper
import org.zaltenor.network.await
import org.zaltenor.network.getAppendUrl
import org.zaltenor.network.getMap
import org.zaltenor.network.GET
import org.zaltenor.network.POST
import org.zaltenor.ui.base.presenter.BasePresenter
import org.zaltenor.util.lang.withIOContext

import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import uy.kohesive.injekt.injectLazy

class PasswordRetrievalPresenter(
    val db: DatabaseHelper = Injekt.get(),
) :BasePresenter<LoginController>() {


    /**
     * @return CaptchaIndex?
     */
    suspend fun loadCaptchaIndex(): CaptchaIndex? = withIOContext {
        val map: MutableMap<String, String> = getMap()

        // The timestamp from DateTimeUtil.getTime is turned into a string and URL-encoded before
        // it goes into the map. Any characters that are not query-safe therefore cannot break the
        // URL that getAppendUrl builds.
        var time: String = DateTimeUtil.getTime().toString()
        time = URLEncoder.encode(time, "utf-8")
        map["timestamp"] = time

        val url = "https://v4api.comicapp.example/v1/user/captcha/index"
        val newUrl = url.getAppendUrl(map)
        val response = networkService.client.newCall(GET(newUrl)).await()
        // A missing body becomes an empty string, so JsonUtils.fromJson always receives a non-null
        // string.
        val json = response.body?.string() ?: ""
        Log.i("tmk", "tmk=json:$json")
        return@withIOContext JsonUtils.fromJson<CaptchaIndex>(json)
    }

    /**
     * 找回密码
     * @param pwd String
     * @param tel String
     * @param validCode String
     * @return UserMessage?
     */
    suspend fun loadRegainedpwdbytel(
        pwd: String,
        tel: String,
        validCode: String
    ): UserMessage? = withIOContext {
        // The form field names are the ones sent on the wire. Note that validCode goes out as
        // valid_code.
        val formBody = FormBody.Builder()
            .add("pwd", pwd)
            .add("tel", tel)
            .add("valid_code", validCode)
            .build()
        val url = "https://v3api.comicapp.example/account/regainedpwdbytel"
        val response = networkService.client.newCall(POST(url, body = formBody)).await()
        // This has the same null-body handling as loadCaptchaIndex: no body means an empty string
        // is parsed.
        val json: String = if (response.body != null) response.body!!.string() else ""
        return@withIOContext JsonUtils.fromJson<UserMessage>(json)
    }

    /**
     * injectLazy resolves NetworkHelper only on first access, which happens inside a request.
     */
    private val networkService: NetworkHelper by injectLazy()

    /**
     * Client used for requests.
     */
    val client: OkHttpClient
        get() = networkService.client
}
