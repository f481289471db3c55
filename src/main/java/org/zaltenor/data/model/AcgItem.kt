/*
 * Read-only holder: Int cover, title, tags, Long rate and stype.
 */
package org.zaltenor.data.model

class AcgItem(val cover: Int, val title: String, val tags: String, val rate: Long, val stype: String)
