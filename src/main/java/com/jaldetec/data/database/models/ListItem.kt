package com.jaldetec.data.database.models

/** One entry of a work's staff or award list: its name, its kind (resType), a second line and a picture. */
class ListItem(
    var name: String?,
    var resType: String?,
    var column: String?,
    var cover: String?,
) {
    companion object {
        fun create(name: String?, resType: String?, column: String?, cover: String?) = ListItem(name, resType, column, cover)
    }
}
