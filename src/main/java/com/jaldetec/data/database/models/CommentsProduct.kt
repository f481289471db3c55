/*
 * A serializable model whose Comments entries carry the sender's avatar and name, the rating, the
 * text, the creation time, a like flag and a like count.
 */
package com.jaldetec.data.database.models

import java.io.Serializable

/** One page of a work's comments, with the total count. */
class CommentsProduct : Serializable {

    var total: Int = 0
    var data: ArrayList<Comments>? = null

    class Comments : Serializable {
        var id: Int = 0
        var from_avatar: String? = null
        var from_name: String? = null
        var rating: String? = null
        var content: String? = null
        var create_time: String? = null
        var i_like: Boolean = false
        var like_amount: Int = 0
        var sender_is_fee_user: Boolean = false
    }
}
