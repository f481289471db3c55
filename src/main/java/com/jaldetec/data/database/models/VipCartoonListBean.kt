/*
 * Serializable response envelope: errno and errmsg sit beside data, whose comicList holds the
 * comic entries; both nested types are inner, so each instance needs an outer VipCartoonListBean.
 */
package com.jaldetec.data.database.models

import java.io.Serializable

class VipCartoonListBean : Serializable{
    var data: ComicList? = null
    var errmsg: String? = null
    var errno: Int? = 0

    inner class ComicList : Serializable {
        var comicList: MutableList<ComicListData>? = null
    }

    inner class ComicListData : Serializable {
        var comicId: String? = null
        var author: String? = null
        var cover: String? = null
        var feeType: Int? = 0
        var id: String? = null
        var name: String? = null
    }

}
