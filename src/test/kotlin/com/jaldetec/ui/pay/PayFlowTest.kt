/*
 * Runs one payment end to end against its own local server and a user logged in through
 * preferences and the database. The test collects every PayEvent that EventBus delivers into
 * events. Tapping pay creates an unpaid order and opens the status screen with its sn. That screen
 * must keep waiting and send no event until the test sets the order's status on the server to 1,
 * after which it reports success and posts one event carrying that sn. start() and stop() pair the
 * server and the EventBus registration for each test.
 */
package com.jaldetec.ui.pay

import android.content.Intent
import android.os.Looper
import com.jaldetec.data.database.models.UserMessage
import com.jaldetec.event.PayEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.zaltenor.data.database.DatabaseHelper
import org.zaltenor.data.preference.PreferencesHelper
import server.LocalServer
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/**
 * Paying: the order is made on the server, the provider leaves it unpaid, and the status screen
 * keeps waiting; only when this test marks the order paid does it report success.
 */
@RunWith(RobolectricTestRunner::class)
class PayFlowTest {
    private lateinit var server: LocalServer
    /**
     * Filled by onPayEvent on each delivered event; the test checks that it stays empty while
     * unpaid and then holds exactly one event.
     */
    private val events = mutableListOf<PayEvent>()

    @Subscribe
    fun onPayEvent(event: PayEvent) {
        events.add(event)
    }

    @Before
    fun start() {
        server = LocalServer.start()
        PreferencesHelper(RuntimeEnvironment.getApplication()).setLoginUser("10001", "token-10001")
        Injekt.get<DatabaseHelper>().addLoginUser(UserMessage.User().apply { uid = "10001"; token = "token-10001" })
        // Registered only after the server and login are ready; stop() unregisters it so later
        // tests' events do not reach this instance.
        EventBus.getDefault().register(this)
    }

    @After
    fun stop() {
        EventBus.getDefault().unregister(this)
        server.stop()
    }

    /**
     * Every 50 ms it runs the main looper's pending tasks and then asks value(); it returns the
     * first non-null answer, or null once millis have passed.
     */
    private fun <T> waitFor(millis: Long, value: () -> T?): T? {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun orderStaysUnpaidUntilPaidThenTheStatusScreenReportsIt() {
        val pay = Robolectric.buildActivity(
            PayActivity::class.java,
            PayActivity.newIntent(RuntimeEnvironment.getApplication(), "1", "18", arrayListOf(1, 2)),
        ).setup().get()
        pay.binding.tvPay.performClick()
        // The status screen's intent carries the order sn; the !! fails the test if nothing
        // started within 5 s.
        val query = waitFor(5000) { shadowOf(pay).nextStartedActivity }!!
        val sn = query.getStringExtra("sn")!!
        // Status 0 means the order is still unpaid on the server after the pay screen closes.
        assertEquals(0, server.orders.getValue(sn).get("status").asInt)
        assertTrue(pay.isFinishing)

        val status = Robolectric.buildActivity(PayQueryActivity::class.java, Intent(query)).setup().get()
        // Gives the status screen 1.5 s of real time and runs what it posted; the order is still
        // unpaid, so the title still waits and no event has been sent.
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("等待...", status.binding.tvTitle.text.toString())
        assertTrue(events.isEmpty())

        // Setting status 1 on the server's order is what the status screen must pick up on its
        // own.
        server.orders.getValue(sn).addProperty("status", 1)
        waitFor(5000) { events.firstOrNull() }
        assertEquals("支付成功", status.binding.tvTitle.text.toString())
        assertEquals(listOf("1" to sn), events.map { it.type to it.sn })
    }
}
