/*
 * Fetches the membership offers with one GET request and parses the JSON reply into a
 * MemberRechargeBean. The load runs inside withIOContext and returns what JsonUtils produces, so a
 * null result reaches the caller as is.
 */
package com.jaldetec.ui.pay

import com.jaldetec.data.database.models.MemberRechargeBean
import com.jaldetec.util.JsonUtils
import org.zaltenor.data.database.DatabaseHelper
import org.zaltenor.network.GET
import org.zaltenor.network.NetworkHelper
import org.zaltenor.network.await
import org.zaltenor.network.getAppendUrl
import org.zaltenor.network.getMap
import org.zaltenor.ui.base.presenter.BasePresenter
import org.zaltenor.util.lang.withIOContext
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import uy.kohesive.injekt.injectLazy

/**
 * Presenter of [PayActivity]. Loads the membership offers from the backend.
 */
class MemberRechargePresenter(
    val db: DatabaseHelper = Injekt.get()
) : BasePresenter<PayActivity>() {

    /**
     * Unlike db, which Injekt resolves when the presenter is constructed, this helper is only
     * looked up on its first use.
     */
    val networkService: NetworkHelper by injectLazy()

    suspend fun loadSellData(): MemberRechargeBean? {
        return withIOContext {
            val url = getAppendUrl("https://billing.comic.example/api/index", getMap())

            val request = GET(url)
            val response = networkService.client.newCall(request).await()
            val json = response.body?.string() ?: ""
            return@withIOContext JsonUtils.fromJson(json)
        }
    }
}
