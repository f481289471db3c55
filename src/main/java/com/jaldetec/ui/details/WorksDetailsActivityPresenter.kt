/*
 * Presenter for WorksDetailsActivity that sends a thread recommendation as a GET request. It
 * builds the URL from tid and act and parses the reply into a BaseMessage inside withIOContext.
 */
package com.jaldetec.ui.details

import android.os.Bundle
import com.jaldetec.data.database.BaseMessage
import com.jaldetec.demo.JaldeTec
import com.jaldetec.util.JsonUtils
import org.zaltenor.network.GET
import org.zaltenor.network.NetworkHelper
import org.zaltenor.network.await
import org.zaltenor.network.getAppendUrl
import org.zaltenor.network.map
import org.zaltenor.ui.base.presenter.BasePresenter
import org.zaltenor.util.lang.withIOContext
import uy.kohesive.injekt.injectLazy

class WorksDetailsActivityPresenter() : BasePresenter<WorksDetailsActivity>() {
    var source = JaldeTec()

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
    }

    val networkService: NetworkHelper by injectLazy()
    /**
     * Suspends until the response arrives, then returns the parsed message, which may be null.
     */
    suspend fun recommend(tid: String?, act: Int): BaseMessage? {
        val params = map
        // Because toString is called on the nullable value, a null tid is sent as the literal text
        // null.
        params["tid"] = tid.toString()
        params["act"] = act.toString()
        val url = "https://forum.api.comicreader.example/thread/thump_up".getAppendUrl(params)
        return withIOContext {
            networkService.client
                .newCall(GET(url))
                .await()
                .body?.string()
                .orEmpty()
                .let { JsonUtils.fromJson<BaseMessage>(it) }
        }
    }
}
