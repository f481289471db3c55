/*
 * Flat record whose Int fields are non-null and start at 0, while the three names are read-only
 * vals fixed at empty strings.
 */
package com.jaldetec.data.database.models

import java.io.Serializable

class ReadingRecord : Serializable {

    var uid = 0
    var record = 0
    var biz_id = 0
    var volume_id = 0
    var chapter_id = 0
    var viewing_time = 0
    var total_num = 0
    val type_name = ""
    val chapter_name = ""
    val volume_name = ""
    var source = 0

}
