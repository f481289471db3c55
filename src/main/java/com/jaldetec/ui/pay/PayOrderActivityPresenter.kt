/*
 * Fetches one page of pay records for the activity. loadOrder adds the size and page parameters to
 * the query map, sends a GET on the IO dispatcher, and parses the JSON body with Gson. It returns
 * null when the body cannot be parsed, and network errors from await pass to the caller.
 */
package com.jaldetec.ui.pay

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldetec.data.database.models.PayOrderListBean
import okhttp3.OkHttpClient
import org.zaltenor.network.GET
import org.zaltenor.network.NetworkHelper
import org.zaltenor.network.await
import org.zaltenor.network.getAppendUrl
import org.zaltenor.network.map
import org.zaltenor.ui.base.presenter.BasePresenter
import org.zaltenor.util.lang.withIOContext
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

class PayOrderActivityPresenter : BasePresenter<PayOrderActivity>() {

    private val networkServiceLazy: Lazy<NetworkHelper> = lazy { Injekt.get<NetworkHelper>() }

    val networkService: NetworkHelper
        get() = networkServiceLazy.value

    fun getClient(): OkHttpClient = networkService.client

    suspend fun loadOrder(pagesize: Int, page: Int): PayOrderListBean? {
        // The query map comes from the network package; size and page are written into it before
        // the URL is built.
        val map = map
        map["size"] = pagesize.toString()
        map["page"] = page.toString()
        val url = getAppendUrl("https://fee-api.comicsite.example/api/pay_records", map)
        return withIOContext {
            val response = networkService.client.newCall(
                GET(url)
            ).await()
            // A missing body becomes an empty string, so the parse below decides the result.
            val json = response.body?.string() ?: ""
            Log.i("dbg", "dbg=json:" + json)

            try {
                // The TypeToken gives Gson the target type to build the bean from the body.
                val type = object : TypeToken<PayOrderListBean?>() {}.type
                Gson().fromJson<PayOrderListBean>(json, type)
            } catch (e: Exception) {
                Log.e("JsonUtils", e.stackTraceToString())
                null
            }


        }
    }

}
