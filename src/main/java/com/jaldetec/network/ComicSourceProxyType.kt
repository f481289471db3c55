/*
 * Lists the proxy kinds. Their names are stored in preferences, so renaming one resets any saved
 * setting to DIRECT.
 */
package com.jaldetec.network

enum class ComicSourceProxyType {
    DIRECT,
    HTTP,
    SOCKS5,
}
