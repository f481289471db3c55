/*
 * Shows the payment screen for one product. onCreate reads the product id, the amount and the
 * allowed pay types from the extras that newIntent puts in, and the current choice lives in
 * payType, which only selectPayType sets. Pressing pay creates the order through the presenter on
 * an IO coroutine. Back on the UI thread, it then hands the order number to the payment provider,
 * opens the order query screen and finishes this one.
 */
package com.jaldetec.ui.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import billing.PaymentProvider
import com.jaldetec.databinding.PayActivityBinding
import com.jaldetec.util.ToastUtils
import com.jaldetec.util.view.NavigationUtil
import nucleus.factory.RequiresPresenter
import org.zaltenor.ui.base.activity.BaseRxActivity
import org.zaltenor.util.lang.launchIO
import org.zaltenor.util.lang.withUIContext

/**
 * Pays for a membership product: the amount, the ways to pay the product allows (1 WeChat,
 * 2 Alipay), and "pay", which creates the order, hands it to the payment provider and then polls
 * the order's state.
 */
@RequiresPresenter(PayPresenter::class)
class PayActivity : BaseRxActivity<PayActivityBinding, PayPresenter>() {

    private var productId: String = ""
    private var payType = WEIXIN

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PayActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        productId = intent.getStringExtra("id").orEmpty()
        // Without a list extra, both WeChat and Alipay are offered.
        val payTypes = intent.getIntegerArrayListExtra("pay_type_list") ?: arrayListOf(WEIXIN, ALIPAY)
        binding.tvTitle.text = "支付"
        binding.tvSymbol.text = "¥"
        binding.tvMoney.text = intent.getStringExtra("amount").orEmpty()
        binding.tvPay.text = "立即支付"
        binding.rlWeixin.visibility = if (WEIXIN in payTypes) View.VISIBLE else View.GONE
        binding.rlZhifu.visibility = if (ALIPAY in payTypes) View.VISIBLE else View.GONE
        // The first listed type starts selected, so [2, 1] preselects Alipay. An empty list falls
        // back to WEIXIN.
        payType = payTypes.firstOrNull() ?: WEIXIN
        selectPayType(payType)
        binding.rlWeixin.setOnClickListener { selectPayType(WEIXIN) }
        binding.rlZhifu.setOnClickListener { selectPayType(ALIPAY) }
        binding.tvClose.setOnClickListener { finish() }
        binding.tvPay.setOnClickListener { pay() }
    }

    private fun selectPayType(type: Int) {
        payType = type
        // The rows' selected state follows payType, so at most one row shows as selected.
        binding.rlWeixin.isSelected = type == WEIXIN
        binding.rlZhifu.isSelected = type == ALIPAY
    }

    private fun pay() {
        launchIO {
            // A thrown error becomes a null order number paired with its message, so both kinds of
            // failure take the toast path below.
            val (sn, message) = try {
                presenter.createOrder(productId, payType)
            } catch (e: Exception) {
                null to e.message
            }
            withUIContext {
                if (sn == null) {
                    ToastUtils.s(this@PayActivity, message ?: "下单失败")
                    return@withUIContext
                }
                PaymentProvider.pay(this@PayActivity, sn, payType)
                NavigationUtil.PayQueryActivity(this@PayActivity, sn)
                finish()
            }
        }
    }

    companion object {
        const val WEIXIN = 1
        const val ALIPAY = 2

        fun newIntent(context: Context, id: String?, amount: String?, pay_type_list: ArrayList<Int>?): Intent =
            Intent(context, PayActivity::class.java).apply {
                putExtra("id", id)
                putExtra("amount", amount)
                putIntegerArrayListExtra("pay_type_list", pay_type_list)
            }
    }
}
