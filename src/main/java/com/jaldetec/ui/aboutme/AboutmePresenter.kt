/*
 * Connects the about-me screen to the login user stored in the database and to the remote profile.
 * Login-user reads are either pushed to the view whenever the query emits or read once while
 * blocking. loadUserInfo fetches and parses the profile off the main thread and needs a login
 * token and uid already saved in preferences.
 */
package com.jaldetec.ui.aboutme

import android.os.Bundle
import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldetec.data.database.models.UserInfo
import com.jaldetec.data.database.models.UserMessage
import com.jaldetec.util.DateTimeUtil
import com.jaldetec.util.StringUtil

import java.net.URLEncoder

import org.zaltenor.data.database.DatabaseHelper
import org.zaltenor.data.preference.PreferencesHelper
import org.zaltenor.network.GET
import org.zaltenor.network.NetworkHelper
import org.zaltenor.network.await
import org.zaltenor.ui.base.presenter.BasePresenter
import org.zaltenor.util.lang.withIOContext

import rx.android.schedulers.AndroidSchedulers

import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import uy.kohesive.injekt.injectLazy

class AboutmePresenter(
    val db: DatabaseHelper = Injekt.get(),
    val preferences: PreferencesHelper = Injekt.get()
) : BasePresenter<AboutmeController>() {

    private val context = preferences.context
    val networkService: NetworkHelper by injectLazy()



    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

    }


    /**
     * Subscribes to the login-user query and passes each emitted list, which may be empty, to the
     * view's onAfterLogin on the main thread.
     */
    fun getLoginUser()
    {
        db.getLoginUser().asRxObservable().observeOn(AndroidSchedulers.mainThread()).subscribeLatestCache(
            { view: AboutmeController, user: List<UserMessage.User> ->
                view.onAfterLogin(user)
            })
    }

    fun deleteLoginUser()
    {
        db.deleteLoginUser()
    }

    /**
     * Blocks the calling thread on the query and returns the first row. With no stored login user
     * the index lookup throws, so call this only after a login has been saved.
     */
    fun findLoginUser(): UserMessage.User
    {
        return db.getLoginUser().executeAsBlocking()[0]
    }

    suspend fun loadUserInfo(): UserInfo? {
        // Without a token there is no logged-in session, so no request is sent and the result is
        // null.
        if(StringUtil.isEmpty(preferences.getLoginToken().toString()))
        {

            return null
        }
        return withIOContext {
            // Token, timestamp and uid are each URL-encoded, so characters such as & or = inside
            // them cannot split the query string.
            val uri = String.format("https://api.comics.example/UCenter/comicsv2/%s.json?%s&%s&%s",
            preferences.getLoginUid(),
            String.format("%s=%s", "dmzj_token", URLEncoder.encode(preferences.getLoginToken().toString(), "utf-8")),
            String.format("%s=%s", "timestamp", URLEncoder.encode(DateTimeUtil.getTime().toString(), "utf-8")),
            String.format("%s=%s", "uid", URLEncoder.encode(preferences.getLoginUid().toString(), "utf-8")))

            val response = networkService.client.newCall(GET(uri)).await()
            // A missing body becomes an empty string, for which Gson returns null instead of
            // throwing.
            val userinfojson = response.body?.string() ?: ""
            Log.i("wjm", "wjm=json:$userinfojson")
            var userInfo: UserInfo? = null
            try {
                val gson = Gson()
                val dataType = object : TypeToken<UserInfo>() {}.type
                // A malformed body is caught and logged below, so callers get null instead of an
                // exception.
                userInfo = gson.fromJson(userinfojson, dataType)
            } catch (e: Exception) {
                Log.e("JsonUtils", e.stackTraceToString())
            }

            userInfo
        }
    }

    suspend fun saveLoginUser(user: UserMessage.User) {
        db.addLoginUser(user)
    }

}
