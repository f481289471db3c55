/*
 * Holds a serializable response whose nullable data is a single Detail record. Detail carries text
 * fields, numeric ids and a nullable list of Productions entries. Both nested types are inner
 * classes, so each instance is tied to an enclosing object.
 */
package com.jaldetec.data.database.models

import java.io.Serializable

class AuthorDetail : Serializable {

    var data: Detail? = null
    var msg: String? = null
    var code: Int? = 0

    inner class Detail : Serializable {
        var alias_name: String? = null
        var cover: String? = null
        var description: String? = null
        var link_type: String? = null
        var name: String? = null
        var productions: List<Productions>? = null
        var share_url: String? = null
        var id: Int? = 0
        var word_id: Int? = 0
        var cate: Int? = 0
        var link: Int? = 0
        /**
         * Starts as false rather than null, so an unset value reads as false.
         */
        var is_follow: Boolean? = false

        /**
         * Each Productions entry is a short record of name, cover, rating, id and cate.
         */
        inner class Productions : Serializable {

            var alias_name: String? = null
            var cover: String? = null
            var name: String? = null
            var rating: String? = null
            var id: Int? = 0
            var cate: Int? = 0
        }
    }
}
