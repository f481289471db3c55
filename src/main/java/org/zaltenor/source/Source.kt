package org.zaltenor.source

/** A place manga come from. */
interface Source {

    /** The source's id, kept with each of its manga. */
    val id: Long

    val name: String
}
