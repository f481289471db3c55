/*
 * Fetches category data on the IO context. loadCategorySetting reads the filter groups for a
 * category, and categorySearchs posts the chosen filters with paging values and parses the
 * matching results. Both read the response body as text, log it, turn it into a model with
 * JsonUtils.fromJson and return whatever that gives.
 */
package com.jaldetec.ui.room.donghua

import android.util.Log
import com.jaldetec.data.database.models.CategoryClassify
import com.jaldetec.data.database.models.HomeSearch
import com.jaldetec.util.JsonUtils
import org.json.JSONArray
import org.json.JSONObject
import org.zaltenor.network.GET
import org.zaltenor.network.NetworkHelper
import org.zaltenor.network.POSTJSON
import org.zaltenor.network.await
import org.zaltenor.network.getAppendUrl
import org.zaltenor.network.getMap
import org.zaltenor.ui.base.presenter.BasePresenter
import org.zaltenor.util.lang.withIOContext
import uy.kohesive.injekt.injectLazy

class DonghuaPresenter : BasePresenter<DonghuaController>() {
    private val networkHelperLazy: Lazy<NetworkHelper> = injectLazy()
    suspend fun categorySearchs(cate: Int,mapidlist:Map<Int,Int>,page_index:Int,page_size:Int): HomeSearch? {
        val jsonobject = JSONObject()
        val idlist = JSONArray()
        // Only the map's values go into themes, in the map's iteration order, and the keys are
        // dropped. For example, {0=12, 2=7} sends [12,7].
        for ((_, value) in mapidlist.entries)  {
            idlist.put(value)
        }
        jsonobject?.put("cate", cate)
        jsonobject?.put("themes", idlist)
        jsonobject?.put("page_index", page_index)
        jsonobject?.put("page_size", page_size)?:""
        return withIOContext {
            val call = getNetworkService().client.newCall(POSTJSON("https://api.comics.example/api/category/searchByClassify",
                json = jsonobject.toString()) )
            // A missing body becomes an empty string before parsing.
            val json=call.await().body?.string()?:""
            Log.i("wjm","wjm=json:"+json.toString())
            val jsonUtils = JsonUtils

            val jsonObj= jsonUtils.fromJson<HomeSearch>(json)
            jsonObj
        }
    }


    fun getNetworkService(): NetworkHelper {
        // The NetworkHelper is resolved through injectLazy on first use and reused after that.
        return networkHelperLazy.value
    }

    suspend fun loadCategorySetting(c: Int): CategoryClassify? {
        return withIOContext {
            val  map = getMap()
            // cate is sent as a query parameter that getAppendUrl adds to the URL.
            map.put("cate", c.toString())
            val call = getNetworkService().client.newCall(GET(getAppendUrl("https://api.comics.example/api/category/classify",map))
            )
            val json=call.await().body?.string()?:""
            Log.i("wjm","wjm=json:"+json.toString())
            val jsonUtils = JsonUtils

            val jsonObj= jsonUtils.fromJson<CategoryClassify>(json)
            jsonObj
        }
    }

}
