/*
 * Lazily reads Rhino's hidden VMBridge instance and that bridge's per-thread context holder by
 * reflection, and caches each after first access.
 */
package com.raldabex.rhino

import org.mozilla.javascript.VMBridge

/** Rhino 引擎内部 VMBridge 特化访问工具 */
object VMBridgeReflect {

    // 通过反射取得 Rhino 的 VMBridge 实例
    private val bridgeLazy = lazy {
        val field = VMBridge::class.java.getDeclaredField("instance")
        field.isAccessible = true
        field.get(null) as VMBridge
    }

    val bridge: VMBridge get() = bridgeLazy.value

    private val contextLocalLazy = lazy {
        // The field is looked up on the bridge's runtime class, so first reading contextLocal also
        // forces bridge, and get(null) reads it as a static.
        val field = bridge::class.java.getDeclaredField("contextLocal")
        field.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        field.get(null) as ThreadLocal<Any>
    }

    val contextLocal: ThreadLocal<Any> get() = contextLocalLazy.value
}
