/*
 * Forwards a brightness value unchanged to the reader config's custom brightness setter.
 */
package org.zaltenor.ui.reader

/**
 * @description : 调整程序亮度
 */
class CustomBrightnessAction(private val config: ReaderActivity.ReaderConfig) {
    suspend operator fun invoke(value: Int) {
        config.setCustomBrightnessValue(value)
    }
}
