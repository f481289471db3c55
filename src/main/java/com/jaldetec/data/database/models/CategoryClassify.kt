/*
 * Holds a serializable response listing Aggregate groups. Each group has a name, an id and a
 * nullable list of Item options, and each option has a name and an id. The nested types are inner
 * classes.
 */
package com.jaldetec.data.database.models

import java.io.Serializable

class CategoryClassify : Serializable {

    var data: List<Aggregate>? = null
    var msg: String? = null
    var code: Int? = 0

    inner class Aggregate : Serializable {

        var name: String? = null
        var options: List<Item>? = null
        var id: Int? = 0

        inner class Item : Serializable {
            var name: String? = null
            var id: Int? = 0
        }
    }
}
