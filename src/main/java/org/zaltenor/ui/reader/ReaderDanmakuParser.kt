/*
 * Every parse returns a new, empty Danmakus collection, so parsing yields no comments.
 */
package org.zaltenor.ui.reader

import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser

/**
 * 不解析任何数据，返回空的弹幕集合
 */
class ReaderDanmakuParser : BaseDanmakuParser() {

    override fun parse(): Danmakus {
        return Danmakus()
    }
}
