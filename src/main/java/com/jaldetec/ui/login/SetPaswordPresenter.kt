/*
 * Presenter for the password screen. It reads, saves and deletes the stored login user through the
 * database helper, and fetches a captcha index and submits password changes over HTTP.
 * getLoginUser pushes the user list to the bound view on the main thread through
 * subscribeLatestCache. The suspend methods switch to the IO context and return parsed JSON, so
 * callers must start them from a coroutine. Both password requests send the stored token and uid
 * as form fields next to their own fields.
 */
package com.jaldetec.ui.login

import android.util.Log

import com.jaldetec.data.database.models.CaptchaIndex
import com.jaldetec.data.database.models.UserMessage
import com.jaldetec.util.DateTimeUtil
import com.jaldetec.util.JsonUtils

import java.net.URLEncoder

import okhttp3.FormBody

import org.zaltenor.data.database.DatabaseHelper
import org.zaltenor.data.preference.PreferencesHelper
import org.zaltenor.network.NetworkHelper
import org.zaltenor.network.GET
import org.zaltenor.network.POST
import org.zaltenor.network.await
import org.zaltenor.network.getAppendUrl
import org.zaltenor.network.map
import org.zaltenor.ui.base.presenter.BasePresenter
import org.zaltenor.util.lang.withIOContext

import rx.Observable
import rx.android.schedulers.AndroidSchedulers

import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

class SetPaswordPresenter(
    private val db: DatabaseHelper = Injekt.get(),

    private val preferences: PreferencesHelper = Injekt.get()

) : BasePresenter<SetPasswordActivity>() {

    /**
     * The network helper is looked up in Injekt only on the first getNetworkService call and then
     * reused.
     */
    private val networkLazy = lazy { Injekt.get<NetworkHelper>() }
    fun getNetworkService(): NetworkHelper = networkLazy.value

    fun getLoginUser(){
        val rxUser: Observable<List<UserMessage.User>> = db.getLoginUser().asRxObservable()
            .observeOn(AndroidSchedulers.mainThread())
        subscribeLatestCache(
            rxUser,
            { view, mc -> view.onAfterLogin(mc)}
        )
    }
    fun findLoginUser() : UserMessage.User{
        // Blocks the calling thread and throws if no login user is stored, because index 0 of an
        // empty list is read.
        return db.getLoginUser().executeAsBlocking()[0]
    }

    fun deleteLoginUser(){
        db.deleteLoginUser()
    }

    fun saveLoginUser(user : UserMessage.User){
        db.addLoginUser(user)
    }

    suspend fun loadCaptchaIndex(): CaptchaIndex? {
        return withIOContext {
            val params = map
            // The current time from DateTimeUtil is URL-encoded as UTF-8 before getAppendUrl adds
            // it as a query parameter.
            params["timestamp"] = URLEncoder.encode(DateTimeUtil.getTime().toString(), "utf-8")
            val url =getAppendUrl("https://api4.comics.example/v1/user/captcha/index", params)
            val call = getNetworkService().client.newCall(GET(url))
            // A missing body becomes an empty string, which still goes to fromJson; the caller
            // gets a nullable CaptchaIndex.
            val json = call.await().body?.string().orEmpty()
            Log.i("jdoe", "jdoe=json:$json")
            JsonUtils.fromJson<CaptchaIndex>(json)

        }
    }

    suspend fun regainedpwdbytel(tel : String,validCode:String,pwd:String) : UserMessage? {
        return withIOContext {
            val call = getNetworkService().client.newCall(POST(
                "https://api3.comics.example/account/regainedpwdbytel",
                body = FormBody.Builder().apply {
                    // The token and uid are read from preferences on every call, not cached in the
                    // presenter.
                    add("dmzj_token", preferences.getLoginToken().toString())
                    add("uid", preferences.getLoginUid().toString())
                    add("tel", tel)
                    add("pwd", pwd)
                    add("valid_code", validCode)
                }.build()
            ))
            val json = call.await().body?.string().orEmpty()

            JsonUtils.fromJson<UserMessage>(json)

        }
    }

    /**
     * Unlike regainedpwdbytel, this proves identity with the old password instead of a phone
     * number and verification code.
     */
    suspend fun setpwdbyoldpwd(oldPwd: String,pwd: String):UserMessage?{
        return withIOContext {
            val call = getNetworkService().client.newCall(POST(
                "https://api3.comics.example/account/setpwdbyoldpwd",
                body = FormBody.Builder().apply {
                    add("dmzj_token", preferences.getLoginToken().toString())
                    add("uid", preferences.getLoginUid().toString())
                    add("old_pwd", oldPwd)
                    add("pwd",pwd)
                }.build()
            ))
            val json = call.await().body?.string().orEmpty()

            JsonUtils.fromJson<UserMessage>(json)

        }
    }
}
