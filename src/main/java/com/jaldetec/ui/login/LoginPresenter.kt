/*
 * Sends login and captcha requests and turns each reply into a model object, or null when the
 * reply can't be parsed. Each request method switches to the IO context, sends one call through
 * the shared OkHttp client and reads the whole response body as text. It then parses that text
 * with Gson into a UserMessage or a CaptchaIndex. Phone login and password login post form fields,
 * while the captcha request is a GET whose query carries an encoded timestamp. A user returned
 * from a login can then be stored through the database helper with saveLoginUser.
 */
package com.jaldetec.ui.login

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldetec.data.database.models.CaptchaIndex
import com.jaldetec.data.database.models.UserMessage
import com.jaldetec.util.DateTimeUtil
import java.net.URLEncoder
import okhttp3.FormBody
import okhttp3.OkHttpClient
import org.zaltenor.data.database.DatabaseHelper
import org.zaltenor.network.GET
import org.zaltenor.network.NetworkHelper
import org.zaltenor.network.POST
import org.zaltenor.network.await
import org.zaltenor.network.getAppendUrl
import org.zaltenor.network.getMap
import org.zaltenor.ui.base.presenter.BasePresenter
import org.zaltenor.util.lang.withIOContext
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import uy.kohesive.injekt.injectLazy

class LoginPresenter(
    private val db: DatabaseHelper = Injekt.get()
) : BasePresenter<LoginController>() {

    /**
     * The NetworkHelper is resolved from Injekt only on the first read of networkService, not when
     * the presenter is constructed.
     */
    private val networkServiceLazy: Lazy<NetworkHelper> = injectLazy()
    val networkService: NetworkHelper
        get() = networkServiceLazy.value
    val client: OkHttpClient
        get() = networkService.client

    /**
     * Errors thrown by the network call are not caught here and reach the caller; only parse
     * failures are turned into a null result.
     */
    suspend fun UserPhoneLogin(code: String, phone: String): UserMessage? {
        return withIOContext {
            var userMessageBack: UserMessage? = null

            val range = client.newCall(
                POST(
                    url = "https://nnuser.jaldetec.com/login/phone_login",
                    body = FormBody.Builder().add("code", code).add("phone", phone).build()
                )
            ).await()

            // A missing body becomes an empty string, and Gson returns null for empty input
            // instead of throwing, so the method returns null in that case too.
            var json = range.body?.string() ?: ""
            try {
                userMessageBack =
                    Gson().fromJson(json, object : TypeToken<UserMessage>() {}.type)
            } catch (e: Exception) {
                Log.e("JsonUtils", e.stackTraceToString())
            }

            userMessageBack
        }
    }

    suspend fun loadCaptchaIndex(): CaptchaIndex? {
        return withIOContext {
            var userMessageBack: CaptchaIndex? = null
            var params = getMap()
            // The current time is URL-encoded before getAppendUrl joins the params map onto the
            // base URL as the query.
            params["timestamp"] =
                URLEncoder.encode(DateTimeUtil.getTime().toString(), "utf-8")
            val url = getAppendUrl("https://nnv4api.jaldetec.com/v1/user/captcha/index", params)
            val range = client.newCall(
                GET(
                    url = url
                )
            ).await()

            var json = range.body?.string() ?: ""
            // Logs the raw reply body at info level before it is parsed.
            Log.i("dev", "dev=json:" + json)
            try {
                userMessageBack =
                    Gson().fromJson(json, object : TypeToken<CaptchaIndex>() {}.type)
            } catch (e: Exception) {
                Log.e("JsonUtils", e.stackTraceToString())
            }

            userMessageBack
        }
    }

    /**
     * Follows the same request and parse steps as UserPhoneLogin, but posts nickname and passwd to
     * a different endpoint.
     */
    suspend fun login(nickname: String, passwd: String): UserMessage? {
        return withIOContext {
            var userMessageBack: UserMessage? = null

            val range = client.newCall(
                POST(
                    url = "https://nnuser.jaldetec.com/loginV2/m_confirm",
                    body = FormBody.Builder().add("nickname", nickname).add("passwd", passwd).build()
                )
            ).await()

            var json = range.body?.string() ?: ""
            try {
                userMessageBack =
                    Gson().fromJson(json, object : TypeToken<UserMessage>() {}.type)
            } catch (e: Exception) {
                Log.e("JsonUtils", e.stackTraceToString())
            }

            userMessageBack
        }
    }

    suspend fun logout() {
    }

    /**
     * Calls db.addLoginUser on the caller's context, because there is no withIOContext switch
     * here.
     */
    suspend fun saveLoginUser(user: UserMessage.User) {
        db.addLoginUser(user)
    }
}
