package org.zaltenor.data.database.models

/** A library category; id 0 is the default category, which the table does not hold. */
class Category {

    var id: Int? = null
    var name: String = ""
    var order: Int = 0
    var flags: Int = 0

    /** The category's own sort direction bit (SortDirectionSetting.MASK). */
    val sortDirection: Int
        get() = flags and 64

    companion object {
        fun create(name: String): Category = Category().also { it.name = name }

        fun createDefault(): Category = create("默认").also { it.id = 0 }
    }
}
