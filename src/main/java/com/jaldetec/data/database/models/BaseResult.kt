package com.jaldetec.data.database.models

/** A server answer: errno (0 = ok), errmsg and its data. */
class BaseResult<T> {
    var errno: Int = 0
    var errmsg: String? = null
    var data: T? = null
}
