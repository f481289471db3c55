/*
 * Holds a code, msg and success flag, plus an AppVersion with version number, title, URL, body and
 * type fields.
 */
package com.jaldetec.data.database.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
@Suppress("PropertyName")
class UpdateAPP : Serializable {
    var code: Int? = 0
    var msg: String? = null
    var success: Boolean? = false
    @Keep
    inner class AppVersion : Serializable {
        var id: Int? = 0
        var version: String? = null
        var version_code: Int? = 0
        var title: String? = null
        var html_url: String? = null
        var commit: Int? = 0
        var body: String? = null
        var is_type: Int? = 0
    }
    /**
     * This stays null until it is filled, and the private setter keeps outside code from replacing
     * it.
     */
    var data: AppVersion? = null
        private set
}
