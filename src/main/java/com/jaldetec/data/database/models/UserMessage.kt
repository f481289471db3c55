/*
 * Holds a code, msg and result plus a User with account fields. User is a nested class rather than
 * an inner one, so it carries no reference to UserMessage.
 */
package com.jaldetec.data.database.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
@Suppress("PropertyName")
class UserMessage : Serializable {
    var code: Int? = 0
    var msg: String? = null
    var result: Int? = 0
    var data: User? = null

    @Keep
    class User : Serializable {
        var bind_phone: String? = null
        var sex: Int = 0
        var photo: String? = null
        var setPasswd: Int = 0
        var token: String? = null
        var email: String? = null
        var nickname: String? = null
        /**
         * Reading uid before it has been assigned throws UninitializedPropertyAccessException.
         */
        lateinit var uid: String
    }
}
