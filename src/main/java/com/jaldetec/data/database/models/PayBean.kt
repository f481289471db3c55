/*
 * Response holder whose payload sits at data.pay_info: an Order wraps one OrderData carrying a url
 * plus the partnerId, prepayId, packageStr, nonceStr, timeStamp, sign and sn strings.
 */
package com.jaldetec.data.database.models

import java.io.Serializable

class PayBean :  Serializable{
    var errno: Int? = 0
    var errmsg: String? = null
    var data : Order? = null

    inner class Order : Serializable{
        var pay_info : OrderData? = null
    }
    inner class OrderData : Serializable{
        var url : String? = null

        var partnerId: String? = null
        var prepayId: String? = null
        var packageStr: String? = null
        var nonceStr: String? = null
        var timeStamp: String? = null
        var sign: String? = null
        var sn: String? = null
    }

}
