/*
 * Holds a login result as a nullable code, status and message.
 */
package com.jaldetec.data.database.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
@Suppress("PropertyName")
class ScanLogin : Serializable {
    var code: Int? = 0
    var status: Int? = 0
    var msg: String? = null
}
