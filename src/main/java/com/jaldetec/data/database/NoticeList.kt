/*
 * Holds a serializable response with a nullable list of Notice entries, a message and a code.
 */
package com.jaldetec.data.database

import java.io.Serializable

class NoticeList : Serializable {

    var data: List<Notice>? = null
    var msg: String? = null
    var code: Int? = 0

    /**
     * As an inner class, each Notice keeps a reference to an enclosing NoticeList instance.
     */
    inner class Notice : Serializable {
        var content: String? = null
        var create_time: String? = null
        var id: Int? = 0
    }
}
