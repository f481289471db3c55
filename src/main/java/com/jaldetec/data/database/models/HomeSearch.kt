/*
 * Holds a serializable response with a mutable list of TodayReading entries, plus a message, an
 * extra tag string and a code.
 */
package com.jaldetec.data.database.models

import java.io.Serializable

class HomeSearch : Serializable {

    /**
     * A MutableList lets callers add or remove entries in place after the response is read.
     */
    var data: MutableList<TodayReading>? = null
    var msg: String? = null
    var tag: String? = null
    var code: Int? = 0

    inner class TodayReading : Serializable {
        var cover: String? = null
        var description: String? = null
        var link: String? = null
        var link_type: String? = null
        var name: String? = null
        var rating: String? = null
        var tags: List<String>? = null
        var id: Int? = 0
        var word_id: Int? = 0
        var cate: Int? = 0
        /**
         * Starts as false rather than null.
         */
        var is_follow: Boolean? = false
        var link_id: Int? = 0
    }
}
