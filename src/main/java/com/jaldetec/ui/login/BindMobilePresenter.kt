/*
 * Handles the bind-mobile screen's server calls and its locally stored login user. Each suspend
 * function runs on the IO context and sends a GET or a form POST through the shared NetworkHelper
 * client. It reads the response body as a string, using an empty string when there is no body, and
 * parses it with JsonUtils into a CaptchaIndex or UserMessage. The login token and uid are read
 * from PreferencesHelper, except in the bindtel overload that takes them as arguments. The
 * non-suspend functions pass straight through to DatabaseHelper.
 */
package com.jaldetec.ui.login

import com.jaldetec.data.database.models.CaptchaIndex
import com.jaldetec.data.database.models.UserMessage
import com.jaldetec.util.DateTimeUtil
import com.jaldetec.util.JsonUtils
import okhttp3.FormBody
import org.zaltenor.data.database.DatabaseHelper
import org.zaltenor.data.preference.PreferencesHelper
import org.zaltenor.network.GET
import org.zaltenor.network.NetworkHelper
import org.zaltenor.network.POST
import org.zaltenor.network.await
import org.zaltenor.network.getAppendUrl
import org.zaltenor.network.map
import org.zaltenor.ui.base.presenter.BasePresenter
import org.zaltenor.util.lang.withIOContext
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import uy.kohesive.injekt.injectLazy
import java.net.URLEncoder

class BindMobilePresenter(
    val db: DatabaseHelper = Injekt.get(),
    val preferences: PreferencesHelper = Injekt.get(),
) : BasePresenter<BindMobileActivity>() {
    /**
     * Resolved from Injekt only on first access, so the first request triggers the lookup.
     */
    val networkService: NetworkHelper by injectLazy()

    /** 加载验证码编号 */
    suspend fun loadCaptchaIndex(): CaptchaIndex? = withIOContext {
        val params = map
        // The current time from DateTimeUtil is URL-encoded as UTF-8 before it is appended, so the
        // query string carries it safely.
        params["timestamp"] = URLEncoder.encode(DateTimeUtil.getTime().toString(), "utf-8")
        // getAppendUrl joins the captcha endpoint with the params holding the timestamp.
        val url = getAppendUrl("https://nnv4api.comics.example/v1/user/captcha/index", params)
        val response = networkService.client.newCall(GET(url)).await()
        // A missing body becomes an empty string, so the parser always gets a non-null string.
        val json = response.body?.string().orEmpty()
        return@withIOContext JsonUtils.fromJson<CaptchaIndex>(json)
    }

    /** 绑定手机 */
    suspend fun accountBindtel(tel: String, validCode: String): UserMessage? =
        withIOContext {
            // Token and uid come from preferences; type is always sent as "1" alongside the phone
            // number and verification code.
            val response = networkService.client.newCall(
                POST(
                    "https://nnv3api.comics.example/account/bindtel",
                    body = FormBody.Builder()
                        .add("dmzj_token", preferences.loginToken.toString())
                        .add("uid", preferences.loginUid.toString())
                        .add("tel", tel)
                        .add("type", "1")
                        .add("valid_code", validCode)
                        .build(),
                )
            ).await()
            val json = response.body?.string().orEmpty()
            return@withIOContext JsonUtils.fromJson<UserMessage>(json)
        }

    /** 绑定手机 */
    suspend fun accountBindtel(tel: String, validCode: String, dmzjToken: String, uid: String): UserMessage? =
        withIOContext {
            // Same request as the other overload, but the token and uid come from the caller
            // instead of preferences.
            val response = networkService.client.newCall(
                POST(
                    "https://nnv3api.comics.example/account/bindtel",
                    body = FormBody.Builder()
                        .add("dmzj_token", dmzjToken)
                        .add("uid", uid)
                        .add("tel", tel)
                        .add("type", "1")
                        .add("valid_code", validCode)
                        .build(),
                )
            ).await()
            val json = response.body?.string().orEmpty()
            return@withIOContext JsonUtils.fromJson<UserMessage>(json)
        }

    /** 使用旧密码修改密码 */
    suspend fun setpwdbyoldpwd(oldPwd: String, newPwd : String): UserMessage? =
        withIOContext {
            // Sends the old and new password with the preference token and uid.
            val response = networkService.client.newCall(
                POST(
                    "https://nnv3api.comics.example/account/setpwdbyoldpwd",
                    body = FormBody.Builder()
                        .add("dmzj_token", preferences.loginToken.toString())
                        .add("uid", preferences.loginUid.toString())
                        .add("old_pwd", oldPwd)
                        .add("pwd", newPwd)
                        .build(),
                )
            ).await()
            val json = response.body?.string().orEmpty()
            return@withIOContext JsonUtils.fromJson<UserMessage>(json)
        }

    /** 往本地数据库添加登陆数据 */
    fun saveLoginUser(user: UserMessage.User) {
        db.addLoginUser(user)
    }


    /** 查找本地登陆数据 */
    fun findLoginUser(): UserMessage.User = db.getLoginUser().executeAsBlocking()[0]

    /** 删除本地登陆数据 */
    fun deleteLoginUser() {
        db.deleteLoginUser()
    }

}
