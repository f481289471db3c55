/*
 * Backs the profile-editing screen by keeping the logged-in user in the local database and
 * exchanging profile data with the account server. Profile reads use a GET whose query carries the
 * stored uid, token and a timestamp. Updates go out as a multipart form with an optional avatar
 * file and a JSON info blob, signed with an MD5 hash. Nickname changes post a plain form. Each
 * network call runs in the IO context, reads the body as text, logs it and parses it with
 * JsonUtils, so callers receive a model that may be null.
 */
package com.jaldetec.ui.aboutme

import android.util.Log

import com.google.gson.Gson
import com.jaldetec.data.database.models.UpdateUserInfo
import com.jaldetec.data.database.models.UserInfo
import com.jaldetec.data.database.models.UserMessage
import com.jaldetec.util.DateTimeUtil
import com.jaldetec.util.JsonUtils
import com.jaldetec.util.MyFileUtils

import java.io.File
import java.net.URLEncoder

import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.zaltenor.data.database.DatabaseHelper
import org.zaltenor.data.preference.PreferencesHelper
import org.zaltenor.network.GET
import org.zaltenor.network.NetworkHelper
import org.zaltenor.network.POST
import org.zaltenor.network.PostFile
import org.zaltenor.network.await
import org.zaltenor.ui.base.presenter.BasePresenter
import org.zaltenor.util.lang.Hash
import org.zaltenor.util.lang.withIOContext

import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import uy.kohesive.injekt.injectLazy

class EditProfilePresenter(
    private val db: DatabaseHelper = Injekt.get(),
    private val preferences: PreferencesHelper = Injekt.get()
) : BasePresenter<EditProfileActivity>() {
    /**
     * Resolved lazily, so the network client is only fetched the first time a request is made.
     */
    val networkService: NetworkHelper by injectLazy()

    suspend fun saveLoginUser(user : UserMessage.User) {
        db.addLoginUser(user)
    }

    fun deleteLoginUser() {
        db.deleteLoginUser()
    }

    /**
     * Blocking query that returns the first row; if no login user is stored, indexing the empty
     * list throws.
     */
    fun findLoginUser(): UserMessage.User {
        return db.getLoginUser().executeAsBlocking()[0]
    }
    suspend fun loadUpdateUserInfo(mUpdateUserInfo : UpdateUserInfo,filepath:String):UserMessage? {

        // create MultipartBody.Builder object to build our request body
        val multipartBuilder = MultipartBody.Builder()

        // set the request body type to FORM
        multipartBuilder.setType(MultipartBody.FORM)
        // create a file object using file path
        val file = File(filepath)

        // The avatar part is added only when the path names an existing regular file, so a blank
        // or missing path sends the update without an image.
        if (file.isFile){
            // set file type as image/png
            val bodyFile = RequestBody.create("image/png".toMediaTypeOrNull(), file)

            // add the Multipart
            multipartBuilder.addFormDataPart("avatar", MyFileUtils.getFileNameRandom(file.name), bodyFile)
        }

        val timestamp = "${DateTimeUtil.getTime()}"
        // The uid and token are written into the info object before it is serialized, so they
        // become part of the signed JSON.
        mUpdateUserInfo.uid = preferences.loginUid.toString()
        mUpdateUserInfo.dmzj_token = preferences.loginToken.toString()
        val info = Gson().toJson(mUpdateUserInfo)
        multipartBuilder.addFormDataPart("timestamp", timestamp)
        multipartBuilder.addFormDataPart("info",info)
        multipartBuilder.addFormDataPart("uid",preferences.loginUid.toString())
        // The signature is MD5 over the timestamp, then the serialized info, then a fixed suffix.
        // It reuses the exact timestamp and info strings sent as form fields above, so changing
        // one without the other breaks the match.
        multipartBuilder.addFormDataPart("sign", Hash.md5("$timestamp"+info+"SIGN_SALT_PLACEHOLDER"))
        val requestBody = multipartBuilder.build()

        return withIOContext {
            val  call = (networkService.client.newCall(
                PostFile("https://api.example/account/update_with_level", requestBody)
            ).await())
            // A missing body becomes an empty string, which is still passed to the parser rather
            // than ending the call early.
            val json = call.body?.string() ?: ""
            Log.i("kzt", "kzt=json:$json")
            JsonUtils.fromJson<UserMessage>(json)
        }

    }
    suspend fun loadUserInfo():UserInfo?= withIOContext {

        // Each query value is URL-encoded as UTF-8, and the timestamp is taken when the request is
        // built.
        val  call = (networkService.client.newCall(
            GET("https://api.example/UCenter/comicsv2/${preferences.loginUid}.json?${String.format("%s=%s", "dmzj_token", URLEncoder.encode(preferences.loginToken.toString(), "utf-8"))}"+
                    "&${String.format("%s=%s", "timestamp", URLEncoder.encode("${DateTimeUtil.getTime()}", "utf-8"))}" +
                    "&${String.format("%s=%s", "uid", URLEncoder.encode(preferences.loginUid.toString(), "utf-8"))}")
        ).await())
        val json = call.body?.string() ?: ""
        Log.i("kzt", "kzt=json:$json")
        JsonUtils.fromJson<UserInfo>(json)

    }
    /**
     * Sends only the nickname field; this request adds no uid, token or signature.
     */
    suspend fun modifyname(nickname: String):UserMessage?= withIOContext {

        val  call = (networkService.client.newCall(
            POST("https://api.example/account/modifyname",
                    body = FormBody.Builder().apply {
                        add("nickname",nickname)
                    }.build())
        ).await())
        val json = call.body?.string() ?: ""
        Log.i("kzt", "kzt=json:$json")
        JsonUtils.fromJson<UserMessage>(json)

    }

}
