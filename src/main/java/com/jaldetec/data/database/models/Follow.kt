/*
 * Holds a serializable response whose data is a single string, plus a message and a code.
 */
package com.jaldetec.data.database.models

import java.io.Serializable

class Follow : Serializable {

    var data: String? = null
    var msg: String? = null
    var code: Int? = 0
}
