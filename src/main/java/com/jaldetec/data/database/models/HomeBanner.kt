/*
 * Holds a serializable response with a nullable list of Banner entries. Each entry carries display
 * text, links and several numeric ids and flags.
 */
package com.jaldetec.data.database.models

import java.io.Serializable

class HomeBanner : Serializable {

    var data: List<Banner>? = null
    var msg: String? = null
    var code: Int? = 0

    inner class Banner : Serializable {

        /**
         * cate and link_id start as null, while id and the Int fields after it start at 0. An
         * unset cate therefore reads as null, but an unset id reads as 0.
         */
        var cate: Int? = null
        var cover: String? = null
        var create_time: String? = null
        var link: String? = null
        var link_id: Int? = null
        var link_type: String? = null
        var rating: String? = null
        var region: String? = null
        var tag: String? = null
        var title: String? = null
        var update_time: String? = null
        var id: Int? = 0
        var prod_id: Int? = 0
        var c_id: Int? = 0
        var company_id: Int? = 0
        var is_follow: Boolean? = false
        var sort: Int? = 0
        var is_online: Int? = 0
        var word_id: Int? = 0
        var type: Int? = 0;
    }
}
