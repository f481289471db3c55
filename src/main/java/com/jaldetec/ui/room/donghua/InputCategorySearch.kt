/*
 * Mutable holder for a category search: category, paging values and two integer-keyed maps.
 */
package com.jaldetec.ui.room.donghua

class InputCategorySearch {
    var cate :Int = 0
    var page_index :Int = 1
    var page_size :Int = 0
    val idlist = mutableMapOf<Int,Int>()
    val mapidlist = mutableMapOf<Int,String>()
}
