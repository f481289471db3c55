/*
 * Backs the comment screen with login-user persistence in the local database and with HTTP calls
 * for profile updates, nickname changes, and product comments and ratings. The three local-user
 * methods run straight against the database helper. Each network method builds its request, runs
 * the call inside the IO context, reads the body as a string and parses it into a nullable message
 * object. The profile and nickname calls read the stored login uid and token from preferences, so
 * a user must be logged in first.
 */
package com.jaldetec.ui.details

import com.google.gson.Gson
import com.jaldetec.data.database.BaseMessage
import com.jaldetec.data.database.models.UpdateUserInfo
import com.jaldetec.data.database.models.UserMessage
import com.jaldetec.util.DateTimeUtil
import com.jaldetec.util.JsonUtils
import com.jaldetec.util.MyFileUtils

import java.io.File

import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.json.JSONObject
import org.zaltenor.data.database.DatabaseHelper
import org.zaltenor.data.preference.PreferencesHelper
import org.zaltenor.network.NetworkHelper
import org.zaltenor.network.POST
import org.zaltenor.network.POSTJSON
import org.zaltenor.network.PostFile
import org.zaltenor.network.await
import org.zaltenor.ui.base.presenter.BasePresenter
import org.zaltenor.util.lang.Hash
import org.zaltenor.util.lang.withIOContext

import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import uy.kohesive.injekt.injectLazy

/**
 * The database and preference helpers default to instances resolved from Injekt, so callers can
 * pass their own in place of the registered ones.
 */
class CommentPresenter(
    val db: DatabaseHelper = Injekt.get(),
    val preferences: PreferencesHelper = Injekt.get()
) : BasePresenter<CommentActivity>() {
    /**
     * Resolved lazily, so the network helper is looked up on the first request rather than when
     * the presenter is built.
     */
    val networkService: NetworkHelper by injectLazy()
    suspend fun saveLoginUser(user: UserMessage.User){
        db.addLoginUser(user)
    }

    fun deleteLoginUser(){
        db.deleteLoginUser()
    }
    fun findLoginUser(): UserMessage.User {
        // Takes the first entry of the blocking query result, so an empty result makes the
        // indexing fail instead of returning null.
        return db.getLoginUser().executeAsBlocking()[0]
    }

    suspend fun loadUpdateUserInfo(
        mUpdateUserInfo:UpdateUserInfo,
        filepath: String
    ):UserMessage? {
        val mFile = File(filepath)
        val mMultipartBody = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            // When the path is missing or is a directory, no avatar part is added and only the
            // text fields are sent.
            if (mFile.isFile){
                //创建RequestBody 把上传的文件放到RequestBody里
                val fileRQ: RequestBody = mFile.asRequestBody("image/png".toMediaTypeOrNull())
                //把文件区别开 并且文件命名
                addFormDataPart("avatar", MyFileUtils.getFileNameRandom(mFile.name), fileRQ)
            }
        }
        val timestamp = DateTimeUtil.getTime().toString()
        // The uid and token are written into the caller's object before serializing, so both end
        // up inside the signed info JSON.
        mUpdateUserInfo.uid=preferences.loginUid.toString()
        mUpdateUserInfo.dmzj_token=preferences.loginToken.toString()
        val info = Gson().toJson(mUpdateUserInfo)
        // The signed string is the timestamp, then the JSON, then a fixed suffix; for example,
        // timestamp 1700 and info {} give the MD5 of "1700{}" followed by the suffix. Changing the
        // field order or the suffix changes the hash.
        val sign = "$timestamp$info"+"<sign-salt>"
        val sign_md5 = Hash.md5(sign)
        mMultipartBody.addFormDataPart("timestamp",timestamp)
        mMultipartBody.addFormDataPart("info",info)
        mMultipartBody.addFormDataPart("uid",preferences.loginUid.toString())
        mMultipartBody.addFormDataPart("sign",sign_md5)

        return withIOContext {
            val request = PostFile(  "https://api.comics.example/account/update_with_level",mMultipartBody.build())
            val response = networkService.client.newCall(request).await()
            // A missing body becomes an empty string, which is passed to the parser, and the
            // parser's nullable result is returned as is.
            val json = response.body?.string() ?: ""
            JsonUtils.fromJson<UserMessage>(json)
        }
    }
    /**
     * The nickname, token and uid are sent as url-encoded form fields rather than multipart, with
     * no timestamp or signature.
     */
    suspend fun modifyname(nickname:String):UserMessage?{
        return withIOContext {
            val request = POST(
                url = "https://api.comics.example/account/modifyname",
                body = FormBody.Builder().apply {
                    add("nickname", nickname)
                    add("dmzj_token", preferences.loginToken.toString())
                    add("uid", preferences.loginUid.toString())
                }.build(),
            )
            val response = networkService.client.newCall(request).await()
            val json = response.body?.string() ?: ""
            JsonUtils.fromJson<UserMessage>(json)
        }
    }
    /**
     * The JSON body carries only the product id and the comment text.
     */
    suspend fun productComment(
        prod_id: Int,
        content: String
    ): BaseMessage? {
        val json = JSONObject()
        json.put("prod_id", prod_id)
        json.put("content", content)

        return withIOContext {
            val request = POSTJSON(
                url = "https://shop.comics.example/api/product/comment",
                json = json.toString(),
            )
            val response = networkService.client.newCall(request).await()
            val j = response.body?.string() ?: ""
            JsonUtils.fromJson<BaseMessage>(j)
        }
    }
    /**
     * Built the same way as the comment request, but it sends the rating number in place of the
     * text.
     */
    suspend fun productRating(
        prod_id: Int,
        rating: Int,
    ): BaseMessage? {
        val json = JSONObject()
        json.put("prod_id", prod_id)
        json.put("rating", rating)

        return withIOContext {
            val request = POSTJSON(
                url = "https://shop.comics.example/api/product/rating",
                json = json.toString(),
            )
            val response = networkService.client.newCall(request).await()
            val j = response.body?.string() ?: ""
            JsonUtils.fromJson<BaseMessage>(j)
        }
    }
}
