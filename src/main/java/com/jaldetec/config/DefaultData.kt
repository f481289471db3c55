/*
 * Parses the bundled reading-style presets from the assets JSON on the first read of
 * bookReadConfigs, then keeps that list for the life of the process.
 */
package com.jaldetec.config

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.selvodor.utils.GSON
import splitties.init.appCtx
import java.io.File

object DefaultData {

    private val bookReadConfigsLazy = lazy {
        appCtx
            .assets.open("configs${File.separator}BookReadConfig.json")
            .use { it.readBytes() }
            .toString(Charsets.UTF_8)
            .let { json ->
                runCatching {
                    val list: List<ReadBookConfig.Config?> = GSON.fromJson(
                        json,
                        TypeToken.getParameterized(List::class.java, ReadBookConfig.Config::class.java).type
                    )
                    // A stray trailing comma in a JSON array parses as a null entry, so any null
                    // fails the whole parse and getOrElse returns an empty list rather than a
                    // partial one.
                    if (list.contains(null)) {
                        throw JsonSyntaxException("列表不能存在null元素，可能是json格式错误，通常为列表存在多余的逗号所致")
                    }
                    @Suppress("UNCHECKED_CAST")
                    list as List<ReadBookConfig.Config>
                }.getOrElse { emptyList() }
            }
    }
    val bookReadConfigs:List<ReadBookConfig.Config> by bookReadConfigsLazy
}
