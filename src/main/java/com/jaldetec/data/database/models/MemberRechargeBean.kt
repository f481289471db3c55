/*
 * Response holder with an errno/errmsg pair and a payload nested two levels deep: data holds a
 * Member, whose own data holds the MemberData with user fields, comic and product lists and fee
 * info. Every nested type is an inner class, so each instance keeps a reference to its enclosing
 * MemberRechargeBean, and Java serialization writes that outer object along with it.
 */
package com.jaldetec.data.database.models

import java.io.Serializable
import java.util.ArrayList

class MemberRechargeBean : Serializable{
    var errno: Int? = 0
    var errmsg: String? = null
    var data : Member? = null

    inner class Member : Serializable{
        var data : MemberData? = null
    }
    inner class MemberData : Serializable{
        var uid : String? = null
        var photo : String? = null
        var nickname : String? = null
        var userLevel: Int? = 0
        var payComicList  : List<PayComicListData>? = null
        var payProductsList  : List<PayProductsListData>? = null
        var userFeeInfo  : UserFeeInfoData? = null
    }

    inner class PayComicListData : Serializable{
        var cover : String? = null
        var name : String? = null
        var id : String? = null
    }

    inner class UserFeeInfoData : Serializable{
        var m_cate: Int? = 0
        var m_period: Int? = 0
    }

    inner class PayProductsListData : Serializable{
        var id: String? = null
        var title: String? = null
        var con: String? = null
        var amount: Int? = 0
        var is_recommend: Int? = 0
        var check : Boolean? = false
        /**
         * Starts as an empty list rather than null, unlike the other list fields in this file.
         */
        var pay_type_list : ArrayList<Int>? = ArrayList()
    }

}
