/*
 * Sends the feedback form to the report endpoint and wraps calls that store the logged-in user.
 * loadCommonReport builds the form on the IO context and adds the user id plus device, OS, screen
 * and app version details from Build and AppUtils. It posts the form through the injected network
 * client and parses the reply body into a BaseMessage. The login-user methods pass straight
 * through to the injected DatabaseHelper.
 */
package com.jaldetec.ui.aboutme

import android.os.Build

import com.jaldetec.MyApplication
import com.jaldetec.data.database.BaseMessage
import com.jaldetec.data.database.models.UserMessage
import com.jaldetec.util.AppUtils
import com.jaldetec.util.JsonUtils

import org.zaltenor.data.database.DatabaseHelper
import org.zaltenor.data.preference.PreferencesHelper
import org.zaltenor.network.NetworkHelper
import org.zaltenor.network.POST
import org.zaltenor.network.await
import org.zaltenor.ui.base.presenter.BasePresenter
import org.zaltenor.util.lang.withIOContext

import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import uy.kohesive.injekt.injectLazy

class IdeaPresenter(
    private val db: DatabaseHelper = Injekt.get(),
    private val preferences: PreferencesHelper = Injekt.get()
) : BasePresenter<EditProfileActivity>() {

    /**
     * Resolved from Injekt on first access, not when the presenter is built.
     */
    val networkService: NetworkHelper by injectLazy()

    fun getDeviceName(): String {
        return android.os.Build.MODEL
    }

    suspend fun loadCommonReport(qq: String, content: String): BaseMessage? {
        return withIOContext {
            val formBuilder = okhttp3.FormBody.Builder().apply {
                add("qq", qq)
                add("content", content);
                add("uid", preferences.getLoginUid().toString())
                add("device", Build.MODEL)
                add("app_name", "YOUR_APP_NAME")
                add("os", "android")
                add("osversion", android.os.Build.VERSION.RELEASE)
                // Sent as width*height, for example 1080*2340 for a screen 1080 wide and 2340
                // high.
                add("screen", AppUtils.getScreenWidth(MyApplication.instance).toString() + "*" + AppUtils.getScreenHeight(MyApplication.instance).toString())
                add("version", AppUtils.APP_VERSION(MyApplication.instance))

            }

            // A missing response body is parsed as an empty string rather than skipped.
            return@withIOContext networkService.client.newCall(
                POST(
                    "https://api.reader.example/common/report",
                    body = formBuilder.build()
                )
            ).await().body?.string().let { json ->
                JsonUtils.fromJson<BaseMessage>(json ?: "")
            }
        }
    }

    /**
     * A null entity is ignored, so nothing is written.
     */
    suspend fun saveLoginUser(entity: UserMessage.User?) {
        entity?.let { db.addLoginUser(it) }
    }

    fun deleteLoginUser() {
        db.deleteLoginUser();
    }

    /**
     * Returns the first stored user, and an empty result makes the index lookup throw.
     */
    fun findLoginUser(): UserMessage.User {
        return db.getLoginUser().executeAsBlocking()[0]
    }

}
