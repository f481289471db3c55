/*
 * Holds a serializable response whose data is a nullable list of plain strings.
 */
package com.jaldetec.data.database.models

import java.io.Serializable

class HomeKeywordSearch : Serializable {

    var data: List<String>? = null
    var msg: String? = null
    var code: Int? = 0
}
