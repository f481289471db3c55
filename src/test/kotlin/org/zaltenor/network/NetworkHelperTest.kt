/*
 * Takes the OkHttp client that Injekt provides and sends a GET to a fixed production URL while a
 * LocalServer runs (started before each test, stopped after). It then asserts on the errmsg field
 * of the JSON reply.
 */
package org.zaltenor.network

import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalServer
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** Requests to the app's fixed hosts reach the server that the setting names. */
@RunWith(RobolectricTestRunner::class)
class NetworkHelperTest {
    private lateinit var server: LocalServer

    @Before
    fun start() {
        server = LocalServer.start()
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun requestsGoToTheServerTheSettingNames() {
        val client = Injekt.get<NetworkHelper>().client
        // This is an order lookup with sn set to none. body!! fails the test with a
        // NullPointerException if the response has no body, and getString throws if errmsg is
        // missing.
        val body = client.newCall(GET(getAppendUrl("https://fee-api.jaldetec.com/pay/order_info", mapOf("sn" to "none"))))
            .execute().body!!.string()
        assertEquals("订单不存在", JSONObject(body).getString("errmsg"))
    }
}
