/*
 * Read-only holder with Int cover, title, tags and a Long rate.
 */
package org.zaltenor.data.model

class Noval(val cover: Int, val title: String, val tags: String, val rate: Long)
