/*
 * Presenter for the registration screen. UserRegister builds a multipart form on the calling
 * thread, then switches to the IO context to POST it and parse the reply as UserMessage.
 * loadCaptchaIndex fetches a CaptchaIndex with a timestamped GET, the same request the
 * password-retrieval presenter makes. saveLoginUser hands a parsed user to the database helper.
 * Network access goes through the lazily injected NetworkHelper client.
 */
package com.jaldetec.ui.login

import android.util.Log

import com.jaldetec.data.database.models.CaptchaIndex
import com.jaldetec.data.database.models.UserMessage
import com.jaldetec.util.DateTimeUtil
import com.jaldetec.util.JsonUtils
import com.jaldetec.util.MyFileUtils

import java.io.File
import java.net.URLEncoder

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody

import org.zaltenor.data.database.DatabaseHelper
import org.zaltenor.network.NetworkHelper
import org.zaltenor.network.PostFile
import org.zaltenor.network.await
import org.zaltenor.network.getAppendUrl
import org.zaltenor.network.getMap
import org.zaltenor.network.GET
import org.zaltenor.ui.base.presenter.BasePresenter
import org.zaltenor.util.lang.withIOContext

import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import uy.kohesive.injekt.injectLazy

class RegisterPresenter(
    val db: DatabaseHelper = Injekt.get(),
) :BasePresenter<LoginController>() {

    /**
     * 注册事件
     * @param valid_code String
     * @param passwd String
     * @param tel String
     * @param filepath String
     * @return UserMessage?
     */
    suspend fun UserRegister(valid_code: String,passwd: String,tel:String,filepath:String): UserMessage? {
        // The FORM type makes the request multipart/form-data, so the image and the text fields
        // travel in one body.
        val requestBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        //图片参数
        val file = File(filepath)
        // The image part is added only when filepath names an existing regular file. A missing
        // path or a directory still registers, just without a file part.
        if (file.isFile) {
            // The part is labelled image/png whatever the file's real format is. asRequestBody
            // reads the file only when the request body is written, so the file must still exist
            // when the call runs.
            val requestImageBody = file.asRequestBody("image/png".toMediaTypeOrNull())
            // The uploaded filename is whatever MyFileUtils.getFileNameRandom returns for the
            // file's own name.
            requestBuilder.addFormDataPart("file",MyFileUtils.getFileNameRandom(file.name), requestImageBody)
        }
        requestBuilder.addFormDataPart("valid_code", valid_code)
        requestBuilder.addFormDataPart("passwd", passwd)
        requestBuilder.addFormDataPart("tel", tel)
        val fileMultiPartBody =  requestBuilder.build()

        // Only the network call and the JSON parsing run on the IO context. Building the body
        // above stays on the caller's context.
        return(withIOContext {
            val url = "https://user.comicapp.example/register/m_submit_v2"
            val response = networkService.client.newCall(PostFile(url, fileMultiPartBody)).await()

            // A null body is replaced by an empty string before parsing.
            val json: String = if (response.body != null) response.body!!.string() else ""
            return@withIOContext JsonUtils.fromJson<UserMessage>(json)
        })
    }


    /**
     * 请求验证码
     * @return CaptchaIndex?
     */
    suspend fun loadCaptchaIndex(): CaptchaIndex? = withIOContext {
        val map: MutableMap<String,String> = getMap() //把数据存入map

        var time: String = DateTimeUtil.getTime().toString()	//时间戳
        // The timestamp is encoded so that it is safe to place in the query string built below.
        time = URLEncoder.encode(time,"utf-8")
        map["timestamp"] = time

        val url = "https://v4api.comicapp.example/v1/user/captcha/index"
        val newUrl = url.getAppendUrl(map)
        val response = networkService.client.newCall(GET(newUrl)).await()
        val json: String = if (response.body != null) response.body!!.string() else ""
        Log.i("tmk","tmk=json:$json")
        return@withIOContext JsonUtils.fromJson<CaptchaIndex>(json)
    }


    suspend fun logout() {

    }

    /**
     * Stores the logged-in user in the database.
     * @param user UserMessage.User
     */
    suspend fun saveLoginUser(user: UserMessage.User) {
        // The user is stored through DatabaseHelper.addLoginUser with no checks, so callers should
        // pass the user taken from a successful UserMessage.
        db.addLoginUser(user)
    }

    private val networkService: NetworkHelper by injectLazy()
    /**
     * Client used for requests.
     */
    val client: OkHttpClient
        get() = networkService.client
}
