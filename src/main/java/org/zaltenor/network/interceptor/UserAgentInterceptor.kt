/*
 * Adds fixed identifying headers to each outgoing request and, for form posts, extra form fields.
 * intercept calls getLoginUser to read the logged-in user from the database. With no user or an
 * empty token, it sends only the browser User-Agent and app headers. Otherwise it also adds
 * Authorization and uid headers. Form bodies are rebuilt with the original fields first, then
 * fixed fields plus uid and token read from preferences, and the request continues down the chain.
 */
package org.zaltenor.network.interceptor

import com.jaldetec.data.database.models.UserMessage
import com.jaldetec.util.StringUtil
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.zaltenor.data.database.DatabaseHelper
import org.zaltenor.data.preference.PreferencesHelper
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

class UserAgentInterceptor : Interceptor {
    private val preferences: PreferencesHelper = Injekt.get()
    private val db: DatabaseHelper = Injekt.get()

    /**
     * Returns the first row of the login-user query, or null when the query yields null, no rows
     * or throws; intercept treats null as logged out.
     */
    fun getLoginUser(): UserMessage.User? {
        try {
            val loginUsers = db.getLoginUser().executeAsBlocking()
            return if (loginUsers == null || loginUsers.isEmpty()) {
                return null
            } else {
                loginUsers[0]
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        val originBuilder = originRequest.newBuilder()
        val user = getLoginUser()
        if (user == null || user.token.isNullOrEmpty()) {
            // addHeader appends, so the existing User-Agent is removed first to avoid sending two
            // values.
            originBuilder.removeHeader("User-Agent")
                .addHeader(
                    "User-Agent",
                    "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/88.0.4324.150 Safari/537.36 Edg/88.0.705.63"
                )
                .addHeader("appid", "com.jaldetec")
                .addHeader("app_name", "com.jaldetec")
                .addHeader("channel", "Android")
        } else {
            originBuilder
                .removeHeader("User-Agent")
                .addHeader(
                    "User-Agent",
                    "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/88.0.4324.150 Safari/537.36 Edg/88.0.705.63"
                )
                .addHeader("Authorization", "Bearer " + if (user == null) {
                    null
                } else {
                    user.token?.toString()
                })
                .addHeader("appid", "com.jaldetec")
                .addHeader("app_name", "com.jaldetec")
                .addHeader("uid", "" + (if (user == null) { null } else {user.uid}))
        }
        // Only form bodies are rewritten; a null body or any other body type passes through
        // unchanged.
        if (originRequest.body is FormBody) {
            val builder = FormBody.Builder()
            val formBody = originRequest.body as FormBody
            var i = 0
            while (i < formBody.size) {
                // addEncoded copies the already-encoded names and values as they are, so they are
                // not encoded twice; the fields added below go through add, which encodes them.
                // For example, a=1 becomes a=1&channel=Android&… .
                builder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i))
                i++
            }
            builder.add("channel", "Android")
            builder.add("appid", "com.jaldetec")
            builder.add("app_name", "com.jaldetec")
            builder.add("repeat_pay", "2,3")
            builder.add("version", "2.0.7.2")
            // These values come from preferences, not from the database user used for the headers,
            // and each is added only when its string form is non-empty.
            if (!StringUtil.isEmpty(preferences.getLoginUid().toString())) { builder.add("uid", preferences.getLoginUid().toString()) }
            if (!StringUtil.isEmpty(preferences.getLoginToken().toString())) { builder.add("token", preferences.getLoginToken().toString()) }
            // method keeps the original HTTP method while swapping in the rebuilt body.
            originBuilder.method(originRequest.method, builder.build())
        }
        return chain.proceed(originBuilder.build())
    }

}
