/*
 * Exercises the logged-in membership screens against the local test server: the recharge page with
 * its products and open or renew button, the order history, and the VIP comic list with its
 * paging. order() creates an order straight on the server and returns its serial number. Tests
 * then mark that order paid by changing the server's stored status, which lets the screens see
 * both the unpaid and the paid state.
 */
package com.jaldetec.ui.pay

import android.view.View
import com.jaldetec.ServerTest
import com.jaldetec.event.PayEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The membership page, the order history and the VIP comic list, logged in, on the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MembershipTest : ServerTest() {

    @Before
    fun start() {
        // Every test here runs as user 10001.
        logIn()
    }

    /**
     * Creates an order for a product on the server and pulls its sn out of the JSON reply; the !!
     * fails the test if the reply has no sn.
     */
    private fun order(product: String): String =
        Regex("\"sn\":\"(\\w+)\"").find(get("/pay/create_order?uid=10001&token=token-10001&product_id=$product&pay_type=1"))!!.groupValues[1]

    @Test
    fun membershipPageOffersTheProductsAndBecomesARenewalOncePaid() {
        val page = Robolectric.buildActivity(MemberRechargeActivity::class.java).setup().get()
        waitFor { page.binding.tvOpenmeber.text.isNotEmpty() }
        assertEquals(listOf("月度会员", "年度会员"), page.memberRechargeBean!!.data!!.data!!.payProductsList!!.map { it.title })
        assertEquals("立即开通", page.binding.tvOpenmeber.text.toString())

        // Selects the product at position 1, which must send id 2 on to the pay screen once the
        // button is clicked.
        page.onLikeClick(null, null, "", 1)
        page.binding.tvOpenmeber.performClick()
        val pay = shadowOf(page).nextStartedActivity
        assertEquals(PayActivity::class.java.name, pay.component!!.className)
        assertEquals("2", pay.getStringExtra("id"))

        // Marks the order paid on the server, then posts a pay event so the page reloads and
        // switches its button text to renew.
        server.orders.getValue(order("2")).addProperty("status", 1)
        EventBus.getDefault().post(PayEvent("1", ""))
        waitFor { page.binding.tvOpenmeber.text.toString() == "立即续费" }
        assertEquals("立即续费", page.binding.tvOpenmeber.text.toString())
    }

    @Test
    fun orderHistoryListsTheUsersOrders() {
        // Before any order exists, the history shows its empty-data view.
        val empty = Robolectric.buildActivity(PayOrderActivity::class.java).setup().get()
        waitFor { empty.binding.nulldataview.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, empty.binding.nulldataview.visibility)

        order("1")
        val orders = Robolectric.buildActivity(PayOrderActivity::class.java).setup().get()
        waitFor { orders.list?.size == 1 }
        assertEquals(listOf("月度会员"), orders.list!!.map { it.title })
    }

    @Test
    fun vipComicListPagesByEighteen() {
        val vip = Robolectric.buildActivity(VipCartoonListActivity::class.java).setup().get()
        waitFor { vip.list?.size == 18 }
        assertEquals(18, vip.list!!.size)
        // The first page holds 18 comics; loading more adds 2, for 20 in all.
        vip.binding.refreshLayout.autoLoadMore()
        waitFor { vip.list?.size == 20 }
        assertEquals(20, vip.list!!.size)
    }
}
