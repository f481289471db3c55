/*
 * Has the same code/msg shape as SellList, but data is a flat list of SellList.SellItem entries.
 */
package com.jaldetec.data.database.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
@Suppress("PropertyName")
class SellMoreList : Serializable {
    var code: Int? = 0
    var msg: String? = null
    var data: MutableList<SellList.SellItem>? = null
}
