/*
 * Describes the proxy used for comic source requests and checks that an enabled proxy has a usable
 * host and port.
 */
package com.jaldetec.network

data class ComicSourceProxyConfig(
    val type: ComicSourceProxyType,
    val host: String = "",
    val port: Int = 0,
) {
    val enabled: Boolean get() = type != ComicSourceProxyType.DIRECT

    /**
     * Returns a message suitable for display when the setting is invalid, or null when it is
     * valid; DIRECT always passes, whatever host and port hold.
     */
    fun validate(): String? {
        if (!enabled) return null
        if (host.isBlank()) return "请输入代理服务器地址"
        if (port !in 1..65535) return "代理端口必须在 1 到 65535 之间"
        return null
    }
}
