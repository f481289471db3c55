/*
 * Uses the same layout as SearchContentList: a code, a msg and a LinkedTreeMap that maps string
 * keys to lists of WorksACGContent.
 */
package com.jaldetec.data.database.models

import androidx.annotation.Keep
import com.google.gson.internal.LinkedTreeMap
import java.io.Serializable

@Keep
@Suppress("PropertyName")
class WorksACGList : Serializable {
    var code: Int? = 0
    var msg: String? = null
    /**
     * This starts as an empty map rather than null, so reading it before it is filled yields no
     * entries. Unlike SearchContentList, its setter is public.
     */
    var data: LinkedTreeMap<String, MutableList<WorksACGContent>>? = LinkedTreeMap()
    @Keep
    inner class WorksACGContent : Serializable {
        var name: String? = null
        // In this class cate is a String, whereas SearchContent.cate is an Int.
        var cate: String? = null
        var link_id: Int? = null
        var link_type: String? = null
        var link: String? = null
        var cover: String? = null
        var description: String? = null
        var tags: MutableList<String>? = null
            private set
        var rating: String? = null
        var id: Int? = 0
        var word_id: Int? = 0
        var is_follow: Boolean? = false
    }

}
