/*
 * Provides the login screen's presenter with suspend calls that each run on the IO context.
 * Phone-code login and nickname/password login post form bodies and parse the reply into a
 * UserMessage. The captcha call sends a timestamped GET and parses a CaptchaIndex. Every request
 * goes through the injected NetworkHelper's OkHttp client and awaits the response before parsing,
 * and a logged-in user can then be stored through the DatabaseHelper.
 */
package com.jaldetec.ui.login

import android.util.Log

import com.google.gson.Gson
import com.jaldetec.data.database.models.CaptchaIndex
import com.jaldetec.data.database.models.UserMessage
import com.jaldetec.util.DateTimeUtil
import com.jaldetec.util.JsonUtils

import java.net.URLEncoder

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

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

class LoginActivityPresenter(
    private val db: DatabaseHelper = Injekt.get(),
): BasePresenter<LoginController>() {

    /**
     * Resolved from Injekt on first access, so the client getter and every request share one
     * NetworkHelper instance.
     */
    val networkService: NetworkHelper by lazy {
        Injekt.get()
    }

    /**
     * Read through to the NetworkHelper on each access instead of being cached here.
     */
    val client: OkHttpClient
        get() = networkService.client

    suspend fun UserPhoneLogin(code: String, phone: String): UserMessage? {
        return withIOContext {
            val request = POST(
                url = "https://nnuser.jaldetec.com/login/phone_login",
                body = FormBody.Builder()
                    .add("code",code)
                    .add("phone",phone)
                    .build(),
            )
            // A null body is replaced by an empty string before parsing, so the result for a
            // bodiless reply depends on JsonUtils, and callers must handle a null UserMessage.
            val userMessage = JsonUtils.fromJson<UserMessage>(networkService.client.newCall(request).await().body?.string() ?: "")
            return@withIOContext userMessage
        }
    }

    suspend fun loadCaptchaIndex(): CaptchaIndex? {
        return withIOContext {
            val params = getMap()
            // The current time from DateTimeUtil is URL-encoded as UTF-8 before getAppendUrl adds
            // it to the query string.
            params["timestamp"] = URLEncoder.encode(DateTimeUtil.getTime().toString(), "utf-8")
            val url: String = getAppendUrl("https://nnv4api.jaldetec.com/v1/user/captcha/index", params)
            val request: Request = GET(
                url = url
            )
            val captchaIndex = JsonUtils.fromJson<CaptchaIndex>(networkService.client.newCall(request).await().body?.string() ?: "")
            return@withIOContext captchaIndex
        }
    }

    suspend fun login( username:String,password:String): UserMessage? {
        return withIOContext {
            val request = POST(
                url = "https://nnuser.jaldetec.com/loginV2/m_confirm",
                body = FormBody.Builder()
                    .add("nickname",username)
                    .add("passwd",password)
                    .build(),
            )
            val loginMessage = JsonUtils.fromJson<UserMessage>(networkService.client.newCall(request).await().body?.string() ?: "")
            return@withIOContext loginMessage
        }
    }

    suspend fun logout(){

    }

    /**
     * Unlike the network calls, this is not wrapped in withIOContext, so it runs on the caller's
     * coroutine context.
     */
    suspend fun saveLoginUser(user: UserMessage.User){
        db.addLoginUser(user)
    }

}
