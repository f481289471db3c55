/*
 * A flat Serializable set of profile fields, all of them nullable; sex starts at 0 and the rest
 * start at null.
 */
package com.jaldetec.data.database.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
@Suppress("PropertyName")
class UpdateUserInfo : Serializable {
    var sex: Int? = 0
    var nickname: String? = null
    var uid: String? = null
    var dmzj_token: String? = null
    var birthday: String? = null
    var signature: String? = null
    var constellation: String? = null
}
