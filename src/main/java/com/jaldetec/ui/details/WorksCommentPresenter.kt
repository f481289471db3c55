/*
 * Fetches pages of a product's comments and sends comment likes for the works details screen. Each
 * call runs its network request inside withIOContext and suspends until the response arrives.
 * loadAboutmeTrends builds a GET URL from query parameters, while commentLike posts a JSON body.
 * Both parse the response body with JsonUtils and return the parsed object, which may be null.
 */
package com.jaldetec.ui.details

import com.jaldetec.data.database.BaseMessage
import com.jaldetec.data.database.models.CommentsProduct
import com.jaldetec.util.JsonUtils
import org.json.JSONObject
import org.zaltenor.network.GET
import org.zaltenor.network.NetworkHelper
import org.zaltenor.network.POSTJSON
import org.zaltenor.network.await
import org.zaltenor.network.getAppendUrl
import org.zaltenor.network.map
import org.zaltenor.ui.base.presenter.BasePresenter
import org.zaltenor.util.lang.withIOContext
import uy.kohesive.injekt.injectLazy

class WorksCommentPresenter() : BasePresenter<WorksCommentController>() {

    val networkService: NetworkHelper by injectLazy()
    /**
     * pageSize and pageIndex are sent as given, with no range check in this method.
     */
    suspend fun loadAboutmeTrends(id: Int, pageSize: Int, pageIndex: Int): CommentsProduct?{
        val params = map
        params["product_id"] = id.toString()
        params["page_size"] = pageSize.toString()
        params["page_index"] = pageIndex.toString()
        val url = "https://fridge.comicreader.example/api/product/comments".getAppendUrl(params)
        return withIOContext {
            networkService.client
                .newCall(GET(url))
                .await()
                .body?.string()
                .orEmpty()
                .let { JsonUtils.fromJson<CommentsProduct>(it) }
        }
    }
    suspend fun commentLike(id: Int, active: Int): BaseMessage?{
        val params = JSONObject()
        // active goes out unchanged as i_like, so the caller decides which like state to send.
        params.put("comment_id", id)
        params.put("i_like", active)
        return withIOContext {
            networkService.client
                .newCall(POSTJSON(url="https://fridge.comicreader.example/api/product/like/comment", json =params.toString()))
                .await()
                .body?.string()
                .orEmpty()
                .let { JsonUtils.fromJson<BaseMessage>(it) }
        }
    }
}
