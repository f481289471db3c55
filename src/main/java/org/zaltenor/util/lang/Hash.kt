package org.zaltenor.util.lang

import java.security.MessageDigest

object Hash {

    /** The MD5 of the text's UTF-8 bytes, in lower-case hex. */
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
