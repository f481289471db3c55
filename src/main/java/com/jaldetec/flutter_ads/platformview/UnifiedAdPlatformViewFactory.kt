/*
 * Creates the native view for each unified ad platform view that Flutter requests, passing the
 * decoded creation arguments and the shared ad manager on to UnifiedAdPlatformView.
 */
package com.jaldetec.flutter_ads.platformview

import android.content.Context
import com.jaldetec.flutter_ads.UnifiedAdManager
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

/**
 * 统一广告 PlatformViewFactory
 *
 * 用于创建统一广告的原生视图。
 */
class UnifiedAdPlatformViewFactory(
    private val messenger: BinaryMessenger,
    private val adManager: UnifiedAdManager
) : PlatformViewFactory(StandardMessageCodec.INSTANCE) {

    companion object {
        /**
         * Flutter looks up a platform view factory by this string, so the Dart side must request
         * exactly this value.
         */
        const val VIEW_TYPE = "flutter_unified_ads/ad_view"
    }

    override fun create(context: Context?, viewId: Int, args: Any?): PlatformView {
        // Arguments that are not a map become null instead of failing; the cast does not check key
        // or value types.
        val params = args as? Map<String?, Any?>
        // A null context throws IllegalArgumentException, because the view cannot be built without
        // one.
        return UnifiedAdPlatformView(
            context = context ?: throw IllegalArgumentException("Context cannot be null for UnifiedAdPlatformView"),
            viewId = viewId,
            creationParams = params,
            adManager = adManager
        )
    }
}
