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

        val payloadEnd = params.indexOf("',").takeIf { it >= 0 } ?: return ""
        val payload = params.substring(0, payloadEnd)

        // payloadEnd + 2 skips the closing quote and comma, so dictionaryStart and dictionaryEnd
        // bound the quoted dictionary.
        val dictionaryStart = params.indexOf('\'', payloadEnd + 2)
        val dictionaryEnd = params.indexOf('\'', dictionaryStart + 1)
        if (dictionaryStart < 0 || dictionaryEnd < 0) {
            return ""
        }

        val radix = params.substring(payloadEnd + 2, dictionaryStart).substringBefore(',').trim().toIntOrNull() ?: 62
        val dictionary = params.substring(dictionaryStart + 1, dictionaryEnd).split('|')
        // 每个单词按脚本声明的进制解析为字典下标，字典项为空或越界时保留原词
        return payload.replace(WORD) {
            val index = it.value.fromRadix(radix)
            dictionary.getOrNull(index)?.ifEmpty { null } ?: it.value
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
