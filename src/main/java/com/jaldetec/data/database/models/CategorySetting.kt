/*
 * Holds a serializable response whose data maps each string key to a list of Sort entries, each
 * with a string id.
 */
package com.jaldetec.data.database.models

import java.io.Serializable

class CategorySetting : Serializable {

    var data: Map<String, List<Sort>>? = null
    var msg: String? = null
    var code: Int? = 0

    inner class Sort : Serializable {
        var id: String? = null
        var name: String? = null
    }
}
