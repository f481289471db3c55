/*
 * Response holder for a list of orders reached through data.list; each PayOrderData carries sn and
 * title, with id, type and s_time/e_time as nullable Ints defaulting to 0.
 */
package com.jaldetec.data.database.models

import java.io.Serializable

class PayOrderListBean :  Serializable{

    var errno: Int? = 0
    var errmsg: String? = null
    var data : PayOrderList? = null

    inner class PayOrderList : Serializable{
        var list : MutableList<PayOrderData>? = null
    }
    inner class PayOrderData : Serializable{
        var sn: String? = null
        var title: String? = null
        var id: Int? = 0
        var e_time: Int? = 0
        var s_time: Int? = 0
        var pay_type: Int? = 0

    }

}
