/*
 * Sends thread-detail requests to the forum service and turns each JSON reply into a model object.
 * Each suspend method builds its parameters on the caller's context, then switches with
 * withIOContext, sends one request through the injected NetworkHelper client and awaits it. The
 * body is parsed with Gson into BaseMessage, BbsDetailBean or ReplyList. Parse failures are logged
 * and give null, while exceptions from the call itself reach the caller. The only state held is
 * the injected preferences and network helper, and no call depends on another having run first.
 */
package com.jaldetec.ui.details

import android.os.Bundle
import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldetec.data.database.BaseMessage
import com.jaldetec.data.database.models.BbsDetailBean
import com.jaldetec.data.database.models.ReplyList
import com.jaldetec.demo.JaldeTec
import com.jaldetec.util.StringUtil

import org.json.JSONException
import org.json.JSONObject
import org.zaltenor.data.preference.PreferencesHelper
import org.zaltenor.network.NetworkHelper
import org.zaltenor.network.GET
import org.zaltenor.network.POSTJSON
import org.zaltenor.network.await
import org.zaltenor.network.getAppendUrl
import org.zaltenor.network.getMap
import org.zaltenor.ui.base.presenter.BasePresenter
import org.zaltenor.util.lang.withIOContext

import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import uy.kohesive.injekt.injectLazy

/**
 * preferences defaults to the instance registered with Injekt and is looked up when the presenter
 * is constructed; passing one in skips that lookup.
 */
class FridgeDetailsPresenter(
    private val preferences: PreferencesHelper = Injekt.get<PreferencesHelper>()
) : BasePresenter<WorksDetailsController>() {


    /**
     * Resolved on first access, which in every method here happens inside the withIOContext block
     * when the client is read.
     */
    val networkService: NetworkHelper by injectLazy()
    var source: JaldeTec = JaldeTec()

    @Throws(JSONException::class)
    suspend fun replyInterface(
        tid: String?,
        con: String?,
        parent_id: String?,
        reply_to: String?
    ): BaseMessage? {
        var data: BaseMessage? = null
        val jsonObject = JSONObject()
        jsonObject.put("tid", tid)
        jsonObject.put("con", con)
        // parent_id is omitted when empty or equal to "-1", so a top-level reply with parent_id
        // "-1" sends only tid, con, reply_to, uid and token.
        if (!StringUtil.isEmpty(parent_id) && parent_id != "-1") jsonObject.put(
            "parent_id",
            parent_id
        )
        // reply_to is sent as a number: empty gives 0 and "42" gives 42, while a non-numeric value
        // throws NumberFormatException here, before any request is sent.
        if (!StringUtil.isEmpty(reply_to)) jsonObject.put("reply_to", reply_to?.toInt()) else jsonObject.put(
            "reply_to",
            0
        )
        // uid and token come from the stored login preferences and are sent as strings in the
        // body.
        jsonObject.put("uid", preferences.loginUid.toString())

        jsonObject.put("token", preferences.loginToken.toString())
        // Only the request and the parsing run on the IO context; the JSON body above is built on
        // the caller's context.
        return withIOContext {
            val response =
                networkService.client.newCall(
                    POSTJSON(
                        "https://forum.api.jaldetec.com/thread_post/add",
                        json = jsonObject.toString()
                    )
                ).await()
            // A missing body becomes an empty string, which leaves data null. Exceptions thrown by
            // await sit outside the try and propagate to the caller.
            val json = response.body?.string() ?: ""
            Log.i("wjm", "wjm=json:$json")
            // Malformed JSON is only logged, so the method returns null instead of throwing.
            try {
                data = Gson().fromJson(json, object : TypeToken<BaseMessage>() {}.type)
            } catch (e: Exception) {
                Log.e("JsonUtils", e.stackTraceToString())
            }
            data
        }
    }

    /**
     * Only delegates to BasePresenter and restores nothing from savedState.
     */
    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
    }




    /***
     * 喜欢/取消喜欢
     */
    suspend fun recommend(
        tid: String?,
        act: Int
    ): BaseMessage? {
        val map = getMap()
        // toString on a null tid yields the text "null", which is then sent as the parameter
        // value. act is passed through as text, and its meaning is set by the caller.
        map["tid"] = tid.toString()
        map["act"] = act.toString()

        // Parameters travel in the map given to getAppendUrl. The request and parse steps match
        // replyInterface, but use GET instead of a JSON POST.
        val url = "https://forum.api.jaldetec.com/thread/thump_up"
            .getAppendUrl(map)

        var data: BaseMessage? = null

        return withIOContext {
            val response = networkService.client.newCall(GET(url)).await()
            val json = response.body?.string() ?: ""
            Log.i("wjm", "wjm=json:$json")
            try {
                data = Gson().fromJson(json, object : TypeToken<BaseMessage>() {}.type)
            } catch (e: Exception) {
                Log.e("JsonUtils", e.stackTraceToString())
            }
            data
        }
    }

    /***
     * 喜欢/取消喜欢 子评论
     */
    suspend fun recommendSubset(
        pid: String?,
        act: Int
    ): BaseMessage? {
        val map = getMap()
        map["pid"] = pid.toString()
        map["act"] = act.toString()

        // Same flow as recommend, but keyed by pid and sent to the post endpoint instead of the
        // thread endpoint.
        val url = "https://forum.api.jaldetec.com/post/thump_up"
            .getAppendUrl(map)


        var data: BaseMessage? = null

        return withIOContext {
            val response = networkService.client.newCall(GET(url)).await()
            val json = response.body?.string() ?: ""
            Log.i("wjm", "wjm=json:$json")
            try {
                data = Gson().fromJson(json, object : TypeToken<BaseMessage>() {}.type)
            } catch (e: Exception) {
                Log.e("JsonUtils", e.stackTraceToString())
            }
            data
        }
    }

    /**
     * 收藏
     */
    suspend fun onCollection(tid: String?, fid: String?): BaseMessage? {

        val map = getMap()
        map["tid"] = tid.toString()
        map["fid"] = fid.toString()

        // Takes the same tid and fid as onRemoveCollection; only the endpoint differs.
        val url = "https://forum.api.jaldetec.com/thread/add_fresh"
            .getAppendUrl(map)
        var data: BaseMessage? = null

        return withIOContext {
            val response = networkService.client.newCall(GET(url)).await()
            val json = response.body?.string() ?: ""
            Log.i("wjm", "wjm=json:$json")
            try {
                data = Gson().fromJson(json, object : TypeToken<BaseMessage>() {}.type)
            } catch (e: Exception) {
                Log.e("JsonUtils", e.stackTraceToString())
            }
            data
        }

    }

    /**
     * 取消收藏
     */
    suspend fun onRemoveCollection(tid: String?, fid: String?): BaseMessage? {

        val map = getMap()
        map["tid"] = tid.toString()
        map["fid"] = fid.toString()

        val url = "https://forum.api.jaldetec.com/thread/del_fresh"
            .getAppendUrl(map)
        var data: BaseMessage? = null

        return withIOContext {
            val response = networkService.client.newCall(GET(url)).await()
            val json = response.body?.string() ?: ""
            Log.i("wjm", "wjm=json:$json")
            try {
                data = Gson().fromJson(json, object : TypeToken<BaseMessage>() {}.type)
            } catch (e: Exception) {
                Log.e("JsonUtils", e.stackTraceToString())
            }
            data
        }
    }

    /**
     * 获取帖子详情
     */
    suspend fun fridgeDetail(tid: String?): BbsDetailBean? {

        val map = getMap()
        // appid is fixed to "fridge" for every detail request, so only tid varies.
        map["appid"] = "fridge"
        map["tid"] = tid.toString()

        val url = "https://forum.api.jaldetec.com/thread/detail"
            .getAppendUrl(map)

        var data: BbsDetailBean? = null

        return withIOContext {
            val response = networkService.client.newCall(GET(url)).await()
            val json = response.body?.string() ?: ""
            Log.i("wjm", "wjm=json:$json")
            try {
                data = Gson().fromJson(json, object : TypeToken<BbsDetailBean>() {}.type)
            } catch (e: Exception) {
                Log.e("JsonUtils", e.stackTraceToString())
            }
            data
        }
    }

    /**
     * 评论列表
     * @param sort_type 0 按楼层排序，其余按热度
     */
    suspend fun commentListInterface(
        sort_type: Int?,
        pagesize: String?,
        page: Int?,
        tid: String?
    ): ReplyList? {
        // sort_type 0 selects "position", which is floor order, and any other value, including
        // null, selects "hot".
        val post_sort_type = if (sort_type == 0) "position" else "hot"

        var data: ReplyList? = null
        val map = getMap()
        map["tid"] = tid.toString()
        map["sort_type"] = post_sort_type
        map["pagesize"] = pagesize.toString()
        // A null page or pagesize is sent as the text "null" because toString is applied to the
        // nullable value.
        map["page"] = page.toString()
        // Unlike the other methods, this list comes from the fridge host instead of the forum API
        // host.
        val url = "https://fridge.jaldetec.com/api/thread/post/list"
            .getAppendUrl(map)


        return withIOContext {
            val response = networkService.client.newCall(GET(url)).await()
            val json = response.body?.string() ?: ""
            Log.i("wjm", "wjm=json:$json")
            try {
                data = Gson().fromJson(json, object : TypeToken<ReplyList>() {}.type)
            } catch (e: Exception) {
                Log.e("JsonUtils", e.stackTraceToString())
            }
            data
        }
    }


}
