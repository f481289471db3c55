/*
 * Holds a serializable order response that reports its status through errmsg and errno. The order
 * itself is reached through data, then Order.orderInfo, then OrderData, and any step may be null.
 * Most OrderData values, including id and total_fee, are held as strings.
 */
package com.jaldetec.data.database.models

import java.io.Serializable

class OrderInfoBean : Serializable {

    var data: Order? = null
    var errmsg: String? = null
    var errno: Int? = 0

    inner class Order : Serializable {
        var orderInfo: OrderData? = null
    }

    /**
     * OrderData is declared on OrderInfoBean rather than inside Order, so its outer instance is an
     * OrderInfoBean.
     */
    inner class OrderData : Serializable {

        var created_at: String? = null
        var id: String? = null
        var name: String? = null
        var pay_success_tip: String? = null
        var pay_time: String? = null
        var pid: String? = null
        var sn: String? = null
        var total_fee: String? = null
        var uid: String? = null
        var pay_type: Int? = 0
        var status: Int? = 0
        var sec_nums: Int? = 0
    }
}
