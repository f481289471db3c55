/*
 * Holds search results as a Gson LinkedTreeMap that maps string keys to lists of SearchContent,
 * along with a code and a message.
 */
package com.jaldetec.data.database.models

import androidx.annotation.Keep
import com.google.gson.internal.LinkedTreeMap
import java.io.Serializable

@Keep
@Suppress("PropertyName")
class SearchContentList : Serializable {
    var code: Int? = 0
    var msg: String? = null
    /**
     * This starts null and has a private setter. LinkedTreeMap iterates in insertion order, so the
     * groups come out in the order they were added.
     */
    var data: LinkedTreeMap<String, MutableList<SearchContent>>? = null
        private set
    @Keep
    inner class SearchContent : Serializable {
        var name: String? = null
        var id: Int? = 0
        var cate: Int? = 0
        var word_id: Int? = 0
        var link: String? = null
        var cover: String? = null
        var description: String? = null
        var tags: MutableList<String>? = null
            private set
        var rating: String? = null
        var link_id: Int? = null
        var link_type: String? = null
        var is_follow: Boolean? = false
    }
}
