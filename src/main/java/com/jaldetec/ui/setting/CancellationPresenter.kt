/*
 * Fetches the user's account data and calls two account-deletion endpoints for the cancellation
 * screen. Each method is a suspend function that moves to the IO context, builds a GET request,
 * awaits it on the client of the injected NetworkHelper, and turns the body text into a model with
 * JsonUtils. loadUserInfo writes the login token, a timestamp and the uid into the query string
 * itself. The two deletion calls add only a timestamp to the map from getMap and let getAppendUrl
 * build the URL. Callers must run these from a coroutine, and no state is kept between calls.
 */
package com.jaldetec.ui.setting

import com.jaldetec.data.database.models.CaptchaIndex
import com.jaldetec.data.database.models.SiideTesting
import com.jaldetec.data.database.models.UserInfo
import com.jaldetec.util.DateTimeUtil
import com.jaldetec.util.JsonUtils
import com.jaldetec.util.StringUtil
import java.net.URLEncoder
import org.zaltenor.data.preference.PreferencesHelper
import org.zaltenor.network.NetworkHelper
import org.zaltenor.network.GET
import org.zaltenor.network.await
import org.zaltenor.network.getAppendUrl
import org.zaltenor.network.getMap
import org.zaltenor.ui.base.presenter.BasePresenter
import org.zaltenor.util.lang.withIOContext
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import uy.kohesive.injekt.injectLazy

class CancellationPresenter(
    val preferences: PreferencesHelper = Injekt.get()
) : BasePresenter<CancellationActivity>() {
    /**
     * Resolved from Injekt on first access, so the helper is looked up only once a request is
     * made.
     */
    val networkService: NetworkHelper by injectLazy()

    suspend fun loadUserInfo(): UserInfo? {
        // Returns null at once, with no request sent, when the stored token turns into an empty
        // string.
        if (StringUtil.isEmpty(preferences.loginToken.toString())) return null
        return withIOContext {
            val request = GET(
                "https://nnv3api.comics.example/UCenter/comicsv2/${preferences.loginUid}.json?" +
                        "${String.format(
                            "%s=%s",
                            "dmzj_token",
                            URLEncoder.encode(preferences.loginToken.toString(), "utf-8")
                        )}&${String.format(
                            "%s=%s",
                            "timestamp",
                            URLEncoder.encode(DateTimeUtil.getTime().toString(), "utf-8")
                        )}&${String.format(
                            "%s=%s",
                            "uid",
                            URLEncoder.encode(preferences.loginUid.toString(), "utf-8")
                        )}"
            )
            val response = networkService.client.newCall(request).await()
            // A missing response or body becomes an empty string before parsing, so the null
            // itself raises no exception here.
            val json = response?.body?.string() ?: ""
            JsonUtils.fromJson<UserInfo>(json)
        }
    }

    /**
     * Unlike loadUserInfo, only the encoded timestamp is set here; any other query parameters come
     * from the getMap result.
     */
    suspend fun onUserCancelDel(): SiideTesting? {
        return withIOContext {
            val params = getMap()
            params["timestamp"] = URLEncoder.encode(DateTimeUtil.getTime().toString(), "utf-8")
            val url = getAppendUrl("https://nnv4api.comics.example/v1/user/cancel_del", params)
            val request = GET(url)
            val response = networkService.client.newCall(request).await()
            val json = response?.body?.string() ?: ""
            JsonUtils.fromJson<SiideTesting>(json)
        }
    }

    suspend fun onUserDel(): CaptchaIndex? {
        return withIOContext {
            val params = getMap()
            params["timestamp"] = URLEncoder.encode(DateTimeUtil.getTime().toString(), "utf-8")
            val url = getAppendUrl("https://nnv4api.comics.example/user/del", params)
            val request = GET(url)
            val response = networkService.client.newCall(request).await()
            val json = response?.body?.string() ?: ""
            JsonUtils.fromJson<CaptchaIndex>(json)
        }
    }

}
