/*
 * Holds a list of SellData groups, each carrying its own ads list of SellItem entries, along with
 * a code and a message.
 */
package com.jaldetec.data.database.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
@Suppress("PropertyName")
class SellList : Serializable {
    var code: Int? = 0
    var msg: String? = null
    var data: MutableList<SellData>? = null
    @Keep
    inner class SellData : Serializable{
        var ads: MutableList<SellItem>? = null
        var id: Int? = 0
        var cate: Int? = 0
        var name: String? = null
        var style_cate: Int? = 0
    }

    @Keep
    inner class SellItem : Serializable{
        var rating: String? = null
        var title: String? = null
        var image: String? = null
        var link_type: Int? = 0
        var link: String? = null
        var message: String? = null
    }
}
