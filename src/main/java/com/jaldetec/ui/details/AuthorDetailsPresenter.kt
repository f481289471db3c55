/*
 * Handles the network work for the author details screen: following or unfollowing an item and
 * loading an author's details, each returning a parsed model or null. The two follow methods build
 * a JSON body before switching context. They send it to the same per-item follow URL and differ
 * only in the HTTP method, POST or DELETE. The detail load instead sends a GET with a query
 * parameter. Every method logs the raw response text and parses it with Gson; only that parse is
 * guarded, so errors from the call itself propagate.
 */
package com.jaldetec.ui.details

import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldetec.data.database.models.AuthorDetail
import com.jaldetec.data.database.models.Follow

import org.json.JSONException
import org.json.JSONObject
import org.zaltenor.network.NetworkHelper
import org.zaltenor.network.DELETEJSON
import org.zaltenor.network.GET
import org.zaltenor.network.POSTJSON
import org.zaltenor.network.await
import org.zaltenor.network.getAppendUrl
import org.zaltenor.network.map
import org.zaltenor.ui.base.presenter.BasePresenter
import org.zaltenor.util.lang.withIOContext

import uy.kohesive.injekt.injectLazy

class AuthorDetailsPresenter :BasePresenter<AuthorDetailsActivity>() {
    val networkService: NetworkHelper by injectLazy()


    /**
     * Builds a body with prod_id and cate. With Android's JSONObject, putting a null value removes
     * the key, so prodId 12 with a null cate sends {"prod_id":12} to .../api/follow/12.
     */
    @Throws(JSONException::class)
    suspend fun addFollow(prodId:Int,cate:Int?):Follow?{
        val jsonObject = JSONObject()
        jsonObject.put("prod_id", prodId)
        jsonObject.put("cate", cate)
        return withIOContext {
            // prodId is sent twice, once in the URL path and once in the body. A reply with no
            // body reads as an empty string, which Gson turns into null.
            var json = networkService.client
                .newCall(
                    POSTJSON(
                        "https://fridge.jaldetec.com/api/follow/${prodId}",
                        json = jsonObject.toString()
                    )
                )
                .await().body?.string() ?: ""
            Log.i("wjm", "wjm=json:$json")
            // Unparseable responses are logged and yield null
            try {
                val typeToken = object : TypeToken<Follow>() {}.type

                Gson().fromJson<Follow>(json, typeToken)
            } catch (e: Exception) {
                Log.e("JsonUtils", e.stackTraceToString())
                null
            }
        }
    }

    /**
     * Builds the body exactly as addFollow does, so a null cate is likewise left out; only the
     * DELETE method distinguishes this request.
     */
    @Throws(JSONException::class)
    suspend fun deleteFollow(prodId:Int,cate:Int?):Follow?{
        val jsonObject = JSONObject()
        jsonObject.put("prod_id", prodId)
        jsonObject.put("cate", cate)
        return withIOContext {
            var json = networkService.client
                .newCall(
                    DELETEJSON(
                        "https://fridge.jaldetec.com/api/follow/${prodId}",
                        json = jsonObject.toString()
                    )
                )
                .await().body?.string() ?: ""
            Log.i("wjm", "wjm=json:$json")
            try {
                val typeToken = object : TypeToken<Follow>() {}.type

                Gson().fromJson<Follow>(json, typeToken)
            } catch (e: Exception) {
                Log.e("JsonUtils", e.stackTraceToString())
                null
            }
        }
    }


    /**
     * authorId goes into the query as its decimal text, so 7 becomes the author_id value "7".
     */
    suspend fun loadAuthorDetail(authorId:Int): AuthorDetail? {
        return withIOContext {
            val params = map
            params["author_id"] = "$authorId"
            val newRequest = GET(
                "https://fridge.jaldetec.com/api/author/detail".getAppendUrl(
                    params
                )
            )
            // Exceptions from building or awaiting this call sit outside the try below, so they
            // propagate to the caller instead of producing null.
            var json = networkService.client
                .newCall(newRequest)
                .await().body?.string() ?: ""
            Log.i("wjm", "wjm=json:$json")
            try {
                val typeToken = object : TypeToken<AuthorDetail>() {}.type

                Gson().fromJson<AuthorDetail>(json, typeToken)
            } catch (e: Exception) {
                Log.e("JsonUtils", e.stackTraceToString())
                null
            }
        }

    }
}
