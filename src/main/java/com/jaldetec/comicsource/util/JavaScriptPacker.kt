/*
 * Reverses the common JavaScript packer format by cutting the packed payload and the '|'-separated
 * dictionary out of the call's arguments, then swapping each word for its dictionary entry.
 */
package com.jaldetec.comicsource.util

object JavaScriptPacker {

    private val WORD = "\\w+".toRegex()

    /** 解包 packer 压缩过的脚本；无法解析时返回空字符串 */
    fun unpack(script: String): String {
        val begin = script.indexOf("}('")

        val paramsBegin = begin + 3
        val paramsEnd = script.indexOf(".split('|'),0,{})", paramsBegin)

        if (begin < 0 || paramsEnd < 0) {
            return ""
        }

        // Escaped quotes become double quotes, so the single-quote searches below only hit
        // delimiters.
        val params = script.substring(paramsBegin, paramsEnd)
            .replace("\\'", "\"")

        val x1 = params.indexOf("',").takeIf { it >= 0 } ?: return ""
        val x2 = params.substring(0, x1)

        // x1 + 2 skips the closing quote and comma, so y1 and y2 bound the quoted dictionary.
        val y1 = params.indexOf('\'', x1 + 2)
        val y2 = params.indexOf('\'', y1 + 1)
        if (y1 < 0 || y2 < 0) {
            return ""
        }

        val radix = params.substring(x1 + 2, y1).substringBefore(',').trim().toIntOrNull() ?: 62
        val y3 = params.substring(y1 + 1, y2).split('|')
        // 每个单词按脚本声明的进制解析为字典下标，字典项为空或越界时保留原词
        return x2.replace(WORD) {
            val index = it.value.fromRadix(radix)
            y3.getOrNull(index)?.ifEmpty { null } ?: it.value
        }
    }

    /**
     * Reads digits 0-9, a-z and A-Z as 0 to 61 in [radix], so "1a" in 62 gives 1*62+10 = 72; any
     * other character, or a digit not below [radix], yields Int.MAX_VALUE, which matches no
     * dictionary index.
     */
    private fun String.fromRadix(radix: Int): Int {
        var result = 0
        for (c in this) {
            val d = when (c) {
                in '0'..'9' -> c - '0'
                in 'a'..'z' -> c - 'a' + 10
                in 'A'..'Z' -> c - 'A' + 36
                else -> return Int.MAX_VALUE
            }
            if (d >= radix) return Int.MAX_VALUE
            result = result * radix + d
        }
        return result
    }
}
