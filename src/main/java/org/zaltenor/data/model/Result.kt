/*
 * Mutable wrapper: nullable data, Int result code starting at 0, and a message.
 */
package org.zaltenor.data.model

class Result<T> {
    var data: T? = null
    var result: Int = 0
    var msg: String = ""
}
