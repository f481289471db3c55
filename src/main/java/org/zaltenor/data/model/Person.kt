/*
 * Same five read-only fields as AcgItem: cover, title, tags, rate, stype.
 */
package org.zaltenor.data.model

class Person(
        val cover: Int,
        val title: String,
        val tags: String,
        val rate: Long,
        val stype: String
)
