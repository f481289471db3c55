// Stand-in for the payment provider (the WeChat Pay / Alipay SDK that the pay screen hands an order
// to; none is in the tree or served here). It takes no money: every order it is given stays unpaid,
// and it tells the caller so.
package billing

import android.app.Activity

object PaymentProvider {

    /** Hands the order to the provider; the answer is always false (not paid). */
    fun pay(activity: Activity, sn: String, payType: Int): Boolean = false
}
