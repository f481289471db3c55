package com.jaldetec.data.database

import java.io.Serializable

/**
 * The about-me trends list: each entry names the work it is about by prod_id.
 */
class AboutmeTrends : Serializable {

    var data: List<Trends>? = null
    var msg: String? = null
    var code: Int? = 0

    class Trends : Serializable {
        var prod_id: Int? = 0
    }
}
