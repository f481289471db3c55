/*
 * Creates a payment order on the server by posting the product id, the pay type and a fixed
 * channel as a form. The JSON reply is read with org.json.
 */
package com.jaldetec.ui.pay

import okhttp3.FormBody
import org.json.JSONObject
import org.zaltenor.network.NetworkHelper
import org.zaltenor.network.POST
import org.zaltenor.network.await
import org.zaltenor.ui.base.presenter.BasePresenter
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

class PayPresenter : BasePresenter<PayActivity>() {

    private val networkServiceLazy: Lazy<NetworkHelper> = lazy { Injekt.get<NetworkHelper>() }

    val networkService: NetworkHelper
        get() = networkServiceLazy.value

    /**
     * Creates the order for the product on the server; returns its sn, or null with the server's
     * message when it refused.
     */
    suspend fun createOrder(productId: String, payType: Int): Pair<String?, String?> {
        val body = FormBody.Builder()
            .add("product_id", productId)
            .add("pay_type", payType.toString())
            .add("channel", "Android")
            .build()
        // JSONObject throws on an empty or non-JSON body, so a bad reply surfaces as an exception
        // to the caller, not as a null pair.
        val json = JSONObject(
            networkService.client.newCall(POST("https://fee-api.jaldetec.com/pay/create_order", body = body)).await()
                .body?.string().orEmpty()
        )
        // optString gives an empty string when sn is absent, and ifEmpty turns that into null.
        val sn = json.optJSONObject("data")?.optString("sn")?.ifEmpty { null }
        // optString yields an empty string, never null, when errmsg is missing, and the message is
        // returned even when an sn is present.
        return sn to json.optString("errmsg")
    }
}
