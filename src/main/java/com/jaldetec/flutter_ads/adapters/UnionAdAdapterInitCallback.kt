/*
 * Completes the adapter's initializationDeferred from the TTAdSdk start callback. Success
 * completes it with Unit, and fail completes it exceptionally with a RuntimeException carrying the
 * code and message. Both check isCompleted first, so only the first outcome counts and later
 * callbacks just log.
 */
package com.jaldetec.flutter_ads.adapters

import android.util.Log

import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * 初始化回调
 */
internal class UnionAdAdapterInitCallback(
    private val adapter: UnionAdAdapter
) : TTAdSdk.Callback {
    
    override fun success() {
        Log.d("UnionAdAdapter", "TTAdSdk.start success 回调，完成初始化")
        if (!adapter.initializationDeferred.isCompleted) {
            adapter.initializationDeferred.complete(Unit)
            Log.d("UnionAdAdapter", "穿山甲广告适配器初始化成功")
        } else {
            // A null exception in this log means the earlier completion was a success.
            Log.w("UnionAdAdapter", "initializationDeferred 已经完成，状态: ${adapter.initializationDeferred.getCompletionExceptionOrNull()}")
        }
    }
    
    override fun fail(code: Int, msg: String?) {
        val exception = RuntimeException("穿山甲广告适配器初始化失败: code=$code, msg=$msg")
        if (!adapter.initializationDeferred.isCompleted) {
            adapter.initializationDeferred.completeExceptionally(exception)
        }
        Log.e("UnionAdAdapter", exception.message ?: "穿山甲广告适配器初始化失败")
    }
}
