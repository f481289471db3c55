/*
 * Holds a serializable response with an optional message and a code that starts at 0.
 */
package com.jaldetec.data.database

import java.io.Serializable

class BaseMessage : Serializable {

    var msg: String? = null

    var code: Int? = 0
}
