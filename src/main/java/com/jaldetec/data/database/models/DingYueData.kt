package com.jaldetec.data.database.models

/** One page of the user's subscriptions on the server, and how many there are in all. */
class DingYueData {

    var total: Int = 0
    var subList: List<SubItem>? = null

    class SubItem {
        var id: String? = null
        var title: String = ""
        var cover: String? = null
    }
}
