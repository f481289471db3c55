/*
 * Read-only holder with Int cover, title, tags and a Long rating.
 */
package org.zaltenor.data.model

class Donghua(val cover: Int, val title: String, val tags: String, val rating: Long)
