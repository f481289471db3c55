/*
 * Serializable, mutable holder for a user's profile, fee tier and account-deletion state; every
 * field is nullable and starts as null or 0, and the inner classes keep a reference to their
 * enclosing UserInfo.
 */
package com.jaldetec.data.database.models

import java.io.Serializable

class UserInfo : Serializable {

    var cover: String? = null
    var nickname: String? = null
    var status: String? = null
    var user_level: String? = null
    var description: String? = null
    var birthday: String? = null
    var constellation:String?=null
    var sex: Int? = 0
    /**
     * Copies sex's value when the object is built, so it starts at 0; later changes to sex do not
     * change it.
     */
    var blood: Int? = sex
    var userFeeInfo: UserFeeInfo? = null
    var user_del_info: userDelInfo? = null
    var cookie_val: String? = null
    var bind_phone: String? = null
    var submit_logout: Boolean? = null
    var is_set_pwd: String? = null

    inner class UserFeeInfo : Serializable {
        var m_cate: Int? = 0
        /**
         * Starts at m_cate's initial value, 0, and is not linked to it afterwards.
         */
        var m_period: Int? = m_cate
    }

    inner class userDelInfo : Serializable {
        var status: Int? = 0
        var logout_id: Int? = 0
        var sub_time: Int? = 0
        var current_time: Int? = 0
        var cancel_user_type: Int? = 0
    }


}
