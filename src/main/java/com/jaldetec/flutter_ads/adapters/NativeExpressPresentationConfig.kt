package com.jaldetec.flutter_ads.adapters

/**
 * 原生渲染配置
 */
internal data class NativeExpressPresentationConfig(
    val presentationMode: String,
    val renderMode: String,
    val scene: String,
    val adWidth: Int,
    val adHeight: Int
)
