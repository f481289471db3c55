/*
 * Stateless string helpers in a singleton object: full-width to half-width conversion,
 * null-tolerant comparison and emptiness checks, display-width counting and truncation where wide
 * characters count double, trailing-zero trimming, rating halving and clipboard copying. No method
 * calls another, so they can be used in any order.
 */
package com.jaldetec.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils

object StringUtil {

    // Converts full-width characters (and the ideographic space) to their half-width forms
    fun ToDBC(input: String): String {
        val c = input.toCharArray()
        for (i in c.indices) {
            if (c[i].code == 12288) {
                c[i] = 32.toChar()
                continue
            }
            if (c[i].code in 65281..65374) {
                // Full-width forms 65281..65374 sit 65248 above ASCII 33..126, so 65313 becomes
                // 65, 'A'.
                c[i] = (c[i].code - 65248).toChar()
            }
        }
        return String(c)
    }


    fun copyContentToClipboard(context: Context, string: String?) {
        val mgr = context
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        mgr.setPrimaryClip(ClipData.newPlainText("weilan", string))
    }

    fun equals(a: String?, b: String?): Boolean {
        return if (a == null && b == null) {
            true
        } else if (a != null && b != null) {
            a == b
        } else {
            false
        }
    }

    fun getWordCount(s: String): Int {
        var s = s
        // Each character outside 0x00-0xff becomes two asterisks, so "ab中" gives 4.
        s = s.replace("[^\\x00-\\xff]".toRegex(), "**")
        val length = s.length
        return length
    }

    fun isEmpty(str: String?): Boolean {
        // The literal text "null" also counts as empty.
        return (null == str) || ("" == str) || ("null" == str)
    }

    fun isWebHttpLink(path: String): Boolean {
        if (TextUtils.isEmpty(path)) return false;
        return path.startsWith("http") || path.startsWith("https")
    }

    fun ratingChange(rating: String?): Float {
        if ((rating == null) || ("" == rating) || ("null" == rating) || ("0" == rating)) {
            return 0f
        }
        // Halves the value, so "7" gives 3.5; non-numeric text throws from toFloat.
        return rating.toFloat() / 2
    }

    fun rvZeroAndDot(`val`: String): String {
        var `val` = `val`
        // Trims only when a dot follows the first character, so "2.500" becomes "2.5" and "3.00"
        // becomes "3".
        if (`val`.indexOf(".", 0) > 0) {
            `val` = `val`.replace("0+?$".toRegex(), "").replace("[.]$".toRegex(), "")
        }
        return `val`
    }

    fun getWordCount(s: String, byteCount: Int): String {
        var len = 0
        val buffer = StringBuffer()
        var j = 0
        val length = s.length
        while (j < length) {
            val codePoint = s.codePointAt(j)
            // Uppercase letters count two, like anything above 255.
            if (codePoint >= 0 && codePoint <= 255 && !Character.isUpperCase(codePoint)) {
                len++
            } else {
                len += 2
            }
            // Stops before the character that would pass the limit, so "abC" with 3 returns "ab".
            if (len > byteCount) {
                break
            }
            buffer.appendCodePoint(codePoint)
            j += Character.charCount(codePoint)
        }
        return buffer.toString()
    }
}
