/*
 * Shows an ad view inside a Flutter platform view. The ad object is fetched from UnifiedAdManager
 * by the "viewId" creation parameter and placed in one transparent FrameLayout, which getView
 * returns. The constructor runs setupAdView once. setupAdView reads the platform, adType and size
 * parameters, sizes the container, and hands off to a per-platform method. Each of those methods
 * detaches the ad view from any earlier parent, sets its layout params, adds it to the container
 * and records it in adView. dispose removes that view and asks the manager to release the ad under
 * the same viewId string. Most posted callbacks only log sizes after layout.
 */
package com.jaldetec.flutter_ads.platformview

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.jaldetec.flutter_ads.UnifiedAdManager
import io.flutter.plugin.platform.PlatformView
import java.lang.reflect.Method

/**
 * 统一广告PlatformView，支持tencent、union、yf平台
 * 在PlatformView内部管理广告的生命周期和显示
 */
class UnifiedAdPlatformView(
    private val context: Context,
    private val viewId: Int,
    private val creationParams: Map<String?, Any?>?,
    private val adManager: UnifiedAdManager
) : PlatformView {

    /**
     * The single view handed to Flutter. Every ad view is added here, and the per-type setup paths
     * may replace its layout params after setupAdView has sized it.
     */
    private val container = FrameLayout(context)

    /**
     * The ad view currently attached to the container. Whichever setup path succeeds sets it, and
     * dispose clears it. While it is null, dispose neither removes a view nor notifies the
     * manager.
     */
    private var adView: View? = null

    /**
     * Background and visibility are set before setupAdView runs. Setup happens synchronously in
     * the constructor, so the container is already populated before Flutter first calls getView,
     * provided the lookup succeeded.
     */
    init {
        // 设置容器为透明背景
        container.setBackgroundColor(Color.TRANSPARENT)

        Log.d(
            "UnifiedAdPlatformView",
            "创建UnifiedAdPlatformView: viewId=$viewId, params=$creationParams"
        )

        // 调试：检查Context类型
        Log.d(
            "UnifiedAdPlatformView",
            "Context类型: ${context.javaClass.simpleName}, 是否是Activity: ${context is Activity}"
        )

        // 确保容器可见
        container.visibility = View.VISIBLE

        // 设置广告视图
        setupAdView()
    }

    /**
     * 获取可用的Activity
     * 优先使用直接传入的Activity，否则从adManager获取
     */
    private fun getActivity(): Activity? {
        // 首先尝试直接使用传入的Activity
        if (context is Activity) {
            // The context is used directly when it is an Activity; the manager is consulted only
            // otherwise.
            return context
        }

        // 从adManager获取当前的Activity
        try {
            // This is the fallback source. If the manager throws, the exception is caught and
            // logged below and the method returns null instead of failing.
            val managerActivity = adManager.lastActivity
            if (managerActivity != null) {
                Log.d(
                    "UnifiedAdPlatformView",
                    "从adManager获取到Activity: $managerActivity"
                )
                return managerActivity
            } else {
                Log.d(
                    "UnifiedAdPlatformView",
                    "adManager中的lastActivity为null"
                )
            }
        } catch (e: Exception) {
            Log.e(
                "UnifiedAdPlatformView",
                "从adManager获取Activity失败",
                e
            )
        }

        // 如果都获取不到，返回null
        return null
    }

    /**
     * Always returns the same container instance for the life of this object, even when setup
     * failed and the container is empty.
     */
    override fun getView(): View {
        return container
    }

    /**
     * 调试方法：打印视图树结构
     */
    private fun dumpViewTree(view: View, depth: Int) {
        // Indentation is two spaces per level, so depth 2 prints four spaces before the entry.
        val indent = "  ".repeat(depth)
        Log.d(
            "UnifiedAdPlatformView",
            "${indent}深度${depth}: ${view.javaClass.simpleName}, 宽度=${view.width}, 高度=${view.height}, 可见性=${view.visibility}, 背景=${view.background}"
        )

        // Walks the tree depth-first in pre-order: a view is logged first, then each child by
        // index, one level deeper.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                dumpViewTree(view.getChildAt(i), depth + 1)
            }
        }
    }

    /**
     * Detaches the ad from this view and releases it through the manager. The container itself is
     * kept.
     */
    override fun dispose() {
        Log.d(
            "UnifiedAdPlatformView",
            "释放PlatformView资源: viewId=$viewId"
        )

        // This block runs only when a setup path recorded an ad view. If setup never attached
        // anything, the manager is not told to dispose the ad.
        adView?.let { view ->
            container.removeView(view)

            // 通知UnifiedAdManager清理相关资源
            val viewIdStr = (creationParams?.get("viewId") as? String)
            if (viewIdStr != null) {
                adManager
                    .disposeAdByViewId(viewIdStr)
            }
        }

        // Cleared unconditionally, so a second dispose call finds nothing to remove and does
        // nothing.
        adView = null
    }

    /**
     * dp转px的扩展函数
     */
    private fun Int.dpToPx(): Int {
        // Scales by the Activity's screen density and truncates. Example: 50 dp at density 2.625
        // gives 131.25, which becomes 131 px.
        val density = getActivity()?.resources?.displayMetrics?.density
        return if (density != null) {
            (this * density).toInt()
        } else {
            // 如果无法获取Activity，返回原始值
            Log.w(
                "UnifiedAdPlatformView",
                "无法获取Activity，使用原始dp值: $this"
            )
            // With no Activity available, the dp number is returned unchanged and used as pixels.
            this
        }
    }

    /**
     * Runs once from init. If platform, adType or viewId is missing or not a String, it returns
     * quietly and leaves the container empty. Every exception inside is caught and logged at the
     * end.
     */
    private fun setupAdView() {
        try {
            // Null creation params are treated as an empty map. The platform lookup then yields
            // null and the method returns.
            val params = creationParams ?: emptyMap<String, Any>()
            val platform = params["platform"] as? String ?: return
            val adType = params["adType"] as? String ?: return

            val adViewId = params["viewId"] as? String ?: return
            // Accepts any Number, so an Int or a Double from Dart both work, truncated to Int. A
            // missing value becomes -1, which equals ViewGroup.LayoutParams.MATCH_PARENT, so an
            // absent dimension means "match parent".
            var width = (params["width"] as? Number)?.toInt() ?: -1
            var height = (params["height"] as? Number)?.toInt() ?: -1

            Log.d(
                "UnifiedAdPlatformView",
                "设置广告视图: platform=$platform, adType=$adType, viewId=$adViewId, width=$width, height=$height"
            )

            // 通过ViewId获取广告实例
            val adInstance = adManager.getAdInstance(adViewId)
            // If the manager has no instance for this viewId, nothing is added and the platform
            // view stays an empty transparent box.
            if (adInstance == null) {
                Log.e(
                    "UnifiedAdPlatformView",
                    "广告实例不存在: viewId=$adViewId"
                )
                return
            }

            // For platform "yf" with one of these four ad types, the passed size is discarded.
            // Width becomes MATCH_PARENT (-1) and height WRAP_CONTENT (-2), and these values are
            // what setupYFAdView later receives as finalWidth and finalHeight.
            val yfAdType = platform == "yf" && ("feed" == adType || "native" == adType || "draw_feed" == adType || "banner" == adType)
            if (yfAdType) {
                // 对于优量汇feed/native/draw_feed/banner广告，宽度设为MATCH_PARENT
                width = ViewGroup.LayoutParams.MATCH_PARENT
                // 高度设为WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            // 设置容器尺寸
            // 如果是YF广告且使用MATCH_PARENT，容器也需要设置为MATCH_PARENT
            val containerWidth = if (width != ViewGroup.LayoutParams.WRAP_CONTENT && width != ViewGroup.LayoutParams.MATCH_PARENT)
                // A size from Dart is in dp and is converted to pixels; a layout constant passes
                // through unchanged. For example, "tencent" with width 320 at density 2 gives 640.
                width.dpToPx() else width
            val containerHeight = if (height != ViewGroup.LayoutParams.WRAP_CONTENT && height != ViewGroup.LayoutParams.MATCH_PARENT)
                height.dpToPx() else height

            // These are the container's initial layout params. The tencent native and express
            // branches later overwrite them with MATCH_PARENT or WRAP_CONTENT.
            container.layoutParams = FrameLayout.LayoutParams(containerWidth, containerHeight)

            // 设置容器内边距为0
            container.setPadding(0, 0, 0, 0)

            Log.d(
                "UnifiedAdPlatformView",
                "容器尺寸设置为: " + containerWidth +
                    " x " + containerHeight +
                    " (原始: " + width + " x " + height + ")"
            )

            // 验证容器尺寸设置
            Log.d(
                "UnifiedAdPlatformView",
                "容器当前状态: 可见性=" + container.visibility +
                    ", 宽度=" + container.width + ", 高度=" + container.height
            )

            // 延迟检查容器尺寸
            container.post {
                // Runs on a later main-thread message, after the container has had a chance to be
                // laid out. The logged width and height are therefore measured values, not the
                // zeros read synchronously above. Dispatch to the per-platform setup follows this.
                logContainerState(this)
            }

            // 根据平台设置不同的广告视图
            when (platform) {
                "tencent" -> setupTencentAdView(adInstance, adType, containerWidth, containerHeight)
                "union" -> setupUnionAdView(adInstance, adType, containerWidth, containerHeight)
                "yf" -> setupYFAdView(adInstance, adType, containerWidth, containerHeight)
                else -> Log.e("UnifiedAdPlatformView", "不支持的广告平台: $platform")
            }
        } catch (e: Exception) {
            // Exceptions from the per-platform setup land here too, including failures inside
            // reflective calls not caught deeper down. Whatever was already attached stays in
            // place.
            Log.e("UnifiedAdPlatformView", "设置广告视图异常", e)
        }
    }

    /**
     * 设置腾讯广告视图
     */
    private fun setupTencentAdView(
        adInstance: Any,
        adType: String?,
        width: Int,
        height: Int
    ) {
        // Handles "banner" and the three feed-style types. "splash" and unknown types only log. An
        // instance of an unexpected class for a handled type adds nothing and logs nothing.
        Log.d(
            "UnifiedAdPlatformView",
            "设置腾讯广告视图: adType=$adType, width=$width, height=$height"
        )

        when (adType) {
            "banner" -> {
                // The banner is shown only when the instance is a UnifiedBannerView.
                if (adInstance is UnifiedBannerView) {
                    val bannerView: View = adInstance
                    // adView is recorded before attaching so that dispose can find and remove it.
                    this.adView = bannerView

                    // 从父容器中移除（如果已经添加到其他容器）
                    val parent = bannerView.parent as? ViewGroup
                    // An Android View can have only one parent, and addView throws
                    // IllegalStateException if the view still has one. The ad is therefore
                    // detached from any earlier holder first.
                    if (parent != null) {
                        Log.d(
                            "UnifiedAdPlatformView",
                            "移除广告视图从父容器: " + parent.javaClass.simpleName
                        )
                        // After detaching, a FrameLayout parent whose id is not
                        // android.R.id.content is itself removed from its own parent. The Activity
                        // content root is never removed this way.
                        parent.removeView(bannerView)

                        // 如果父容器是临时容器，将其从上层容器中移除
                        if (parent is FrameLayout && parent.id != android.R.id.content) {
                            Log.d(
                                "UnifiedAdPlatformView",
                                "检测到临时容器，尝试从Activity中移除"
                            )
                            val tempParent = parent.parent as? ViewGroup
                            tempParent?.removeView(parent)
                        }
                    }

                    // 设置正确的布局参数
                    val layoutParams = ViewGroup.LayoutParams(width, height)
                    // Width and height here are the container's pixel sizes. Either one may be -1
                    // (MATCH_PARENT) when it was absent.
                    bannerView.layoutParams = layoutParams

                    // The container is still empty on this path, because setupAdView adds nothing
                    // before dispatching, so the banner becomes its only child.
                    container.addView(bannerView)
                    Log.d(
                        "UnifiedAdPlatformView",
                        "Banner广告视图已添加到PlatformView容器，尺寸: $width x $height"
                    )
                }
            }

            "splash" -> {
                // 开屏广告通常全屏展示，不适合在PlatformView中展示
                Log.w("UnifiedAdPlatformView", "开屏广告通常全屏展示，不适合在PlatformView中展示")
            }

            // 信息流广告：自渲染或原生模板
            "native", "feed", "draw_feed" -> {
                // 首先检查是否是自渲染广告
                if (adInstance is NativeAdContainer) {
                    // This is the self-rendered path. The view is detached from any old parent,
                    // but unlike the other branches, its old holder is not removed.
                    val nativeAdContainer: View = adInstance
                    this.adView = nativeAdContainer

                    // 从父容器中移除（如果已经添加到其他容器）
                    val nativeParent = nativeAdContainer.parent as? ViewGroup
                    if (nativeParent != null) {
                        Log.d(
                            "UnifiedAdPlatformView",
                            "移除自渲染广告视图从父容器: " + nativeParent.javaClass.simpleName
                        )
                        nativeParent.removeView(nativeAdContainer)
                    }

                    // Clears any earlier children so the native container is the only child.
                    if (container.childCount > 0) {
                        container.removeAllViews()
                    }

                    // 确保自渲染广告容器填充整个PlatformView
                    container.layoutParams =
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )

                    // 确保自渲染广告容器本身也是MATCH_PARENT
                    nativeAdContainer.layoutParams =
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )

                    // 立即添加到容器
                    container.addView(nativeAdContainer)

                    // 触发自渲染广告容器的布局
                    nativeAdContainer.requestLayout()
                    // After the view is attached, requestLayout above and invalidate here schedule
                    // a fresh measure and redraw. The container now fills its parent, replacing
                    // the size set in setupAdView.
                    nativeAdContainer.invalidate()

                    Log.d(
                        "UnifiedAdPlatformView",
                        "腾讯自渲染信息流广告视图已添加到PlatformView容器，等待素材绑定"
                    )
                } else if (adInstance is NativeExpressADView) {
                    // 原生模板广告处理
                    val nativeExpressAd = adInstance
                    // This is the template path. adView is recorded before the old parent is
                    // detached and the view is re-attached.
                    this.adView = nativeExpressAd

                    // 从父容器中移除（如果已经添加到其他容器）
                    val expressParent = nativeExpressAd.parent as? ViewGroup
                    if (expressParent != null) {
                        Log.d(
                            "UnifiedAdPlatformView",
                            "移除广告视图从父容器: " + expressParent.javaClass.simpleName
                        )
                        expressParent.removeView(nativeExpressAd)

                        // 如果父容器是临时容器，将其从上层容器中移除
                        if (expressParent is FrameLayout && expressParent.id != android.R.id.content) {
                            Log.d(
                                "UnifiedAdPlatformView",
                                "检测到临时容器，尝试从Activity中移除"
                            )
                            val tempParent = expressParent.parent as? ViewGroup
                            tempParent?.removeView(expressParent)
                        }
                    }

                    // 检查Activity上下文
                    val activity = getActivity()
                    // The Activity is used only for logging here. Rendering continues even when it
                    // is null.
                    if (activity == null) {
                        Log.e(
                            "UnifiedAdPlatformView",
                            "无法获取Activity，广告可能无法正确渲染"
                        )
                    } else {
                        Log.d(
                            "UnifiedAdPlatformView",
                            "成功获取Activity: " + activity.javaClass.simpleName
                        )
                    }

                    // Removes earlier children so the ad is the only child before the container
                    // switches to WRAP_CONTENT.
                    if (container.childCount > 0) {
                        container.removeAllViews()
                    }

                    // 设置容器为WRAP_CONTENT，让广告自己决定尺寸
                    container.layoutParams =
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )

                    // 原生模板广告使用rootView
                    val rootView = nativeExpressAd.rootView
                    // getRootView walks up the parent chain. Once the view has been detached from
                    // a ViewGroup parent above, it has no parent and returns itself, so the ad
                    // view is what gets added.
                    Log.d(
                        "UnifiedAdPlatformView",
                        "广告rootView类型: " + rootView.javaClass.simpleName +
                            ", 尺寸: " + rootView.width + "x" + rootView.height
                    )

                    container.addView(rootView)
                    Log.d(
                        "UnifiedAdPlatformView",
                        "原生模板广告rootView已添加到PlatformView容器，容器子视图数: " + container.childCount
                    )

                    // 渲染广告
                    nativeExpressAd.render()
                    // render() is called only after the view is inside the container.
                    Log.d("UnifiedAdPlatformView", "已调用render()方法，广告开始渲染")

                    // 延迟检查广告实际尺寸并打印视图树
                    nativeExpressAd.post {
                        // Runs after the ad view's next message cycle. It logs the ad, root and
                        // container sizes, then dumps the ad's subtree through dumpViewTree.
                        logNativeAdLayout(nativeExpressAd, rootView, this)
                    }
                }
            }

            else -> Log.w("UnifiedAdPlatformView", "不支持的腾讯广告类型: $adType")
        }
    }

    /**
     * 设置穿山甲广告视图
     */
    private fun setupUnionAdView(
        adInstance: Any,
        adType: String?,
        width: Int,
        height: Int
    ) {
        Log.d(
            "UnifiedAdPlatformView",
            "设置穿山甲广告视图: adType=$adType, width=$width, height=$height"
        )

        // Any View is accepted, whatever the adType. A non-View instance is silently skipped, with
        // no log and nothing added.
        if (adInstance is View) {
            val unionAdView: View = adInstance
            this.adView = unionAdView

            // 从父容器中移除（如果已经添加到其他容器）
            val parent = unionAdView.parent as? ViewGroup
            if (parent != null) {
                Log.d(
                    "UnifiedAdPlatformView",
                    "移除广告视图从父容器: " + parent.javaClass.simpleName
                )
                parent.removeView(unionAdView)

                // 如果父容器是临时容器，将其从上层容器中移除
                if (parent is FrameLayout && parent.id != android.R.id.content) {
                    Log.d("UnifiedAdPlatformView", "检测到临时容器，尝试从Activity中移除")
                    val tempParent = parent.parent as? ViewGroup
                    tempParent?.removeView(parent)
                }
            }

            // 设置正确的布局参数
            val layoutParams = ViewGroup.LayoutParams(width, height)
            // The container's pixel sizes are used, with -1 meaning MATCH_PARENT when a parameter
            // was absent.
            unionAdView.layoutParams = layoutParams

            // The container is still empty at this point, so the ad becomes its only child.
            container.addView(unionAdView)
            Log.d(
                "UnifiedAdPlatformView",
                "穿山甲广告视图已添加到PlatformView容器，尺寸: $width x $height"
            )
        }
    }

    /**
     * 设置优量汇广告视图
     */
    private fun setupYFAdView(
        adInstance: Any,
        adType: String?,
        finalWidth: Int,
        finalHeight: Int
    ) {
        // For the four feed-style types, finalWidth arrives as -1 and finalHeight as -2, fixed by
        // setupAdView. Other "yf" types pass the raw parameters through.
        Log.d(
            "UnifiedAdPlatformView",
            "设置优量汇广告视图: adType=" + adType +
                ", finalWidth=" + finalWidth +
                ", finalHeight=" + finalHeight
        )
        Log.d(
            "UnifiedAdPlatformView",
            "adInstance 类型: " + adInstance.javaClass.name +
                ", 简单类名: " + adInstance.javaClass.simpleName
        )
        Log.d(
            "UnifiedAdPlatformView",
            "容器初始状态: 宽度=" + container.width +
                ", 高度=" + container.height +
                ", 可见性=" + container.visibility +
                ", 背景=" + (container.background != null) +
                ", 子视图数=" + container.childCount
        )
        Log.d(
            "UnifiedAdPlatformView",
            "容器布局参数: " + container.layoutParams
        )

        // 延迟检查容器状态
        container.post {
            // Logs the container's measured size and its parent's class once layout has had a
            // chance to run.
            logContainerWithParent(this)
        }

        // 清空容器中可能存在的旧视图
        if (container.childCount > 0) {
            Log.d(
                "UnifiedAdPlatformView",
                "清空容器中的旧视图，数量: " + container.childCount
            )
            // Leaves the container empty, so both the View branch and the reflective render branch
            // start from zero children.
            container.removeAllViews()
        }

        // A View instance is attached directly. Anything else goes to the reflective ExpView
        // handling, keyed only on its class name.
        if (adInstance is View) {
            val yfAdView: View = adInstance
            // adView is recorded before the view is attached.
            this.adView = yfAdView

            // 打印广告视图的初始状态
            Log.d(
                "UnifiedAdPlatformView",
                "广告实例是View类型: " + yfAdView.javaClass.simpleName +
                    ", 宽度=" + yfAdView.width +
                    ", 高度=" + yfAdView.height
            )

            // 先从父容器中移除（如果已经添加到其他容器）
            val parent = yfAdView.parent as? ViewGroup
            if (parent != null) {
                Log.d(
                    "UnifiedAdPlatformView",
                    "移除广告视图从父容器: " + parent.javaClass.simpleName +
                        ", 父容器ID=" + parent.id
                )
                // Detaching here prevents the one-parent IllegalStateException in addView. A
                // non-content FrameLayout holder is then removed as well.
                parent.removeView(yfAdView)

                // 如果父容器是临时容器，将其从上层容器中移除
                if (parent is FrameLayout && parent.id != android.R.id.content) {
                    Log.d("UnifiedAdPlatformView", "检测到临时容器，尝试从Activity中移除")
                    val tempParent = parent.parent as? ViewGroup
                    tempParent?.removeView(parent)
                }
            }

            // 设置广告视图的布局参数
            // YF广告的宽度应该随容器变化，我们使用MATCH_PARENT
            // 高度使用finalHeight
            val layoutParams: ViewGroup.MarginLayoutParams =
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, // 宽度随容器变化
                    finalHeight // 使用传入的高度
                )

            // 设置margin为0，确保广告填充整个容器
            layoutParams.setMargins(0, 0, 0, 0)

            // Width is always MATCH_PARENT and height is finalHeight. For the feed-style types
            // that height is WRAP_CONTENT, so the ad view's own content sets it.
            yfAdView.layoutParams = layoutParams
            // 设置布局参数
            yfAdView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

            Log.d(
                "UnifiedAdPlatformView",
                "设置广告视图布局参数: MATCH_PARENT x " + finalHeight
            )

            // 直接添加广告视图到容器
            container.addView(yfAdView)
            Log.d(
                "UnifiedAdPlatformView",
                "优量汇广告视图已添加到PlatformView容器，尺寸: MATCH_PARENT x " + finalHeight
            )
            Log.d(
                "UnifiedAdPlatformView",
                "容器子视图数: " + container.childCount +
                    ", 容器尺寸: " + container.width + "x" + container.height
            )

            // 延迟检查广告实际尺寸
            yfAdView.post {
                // Logs the ad view's measured size, its parent and the container's state after the
                // next message cycle.
                logYfAdViewSize(yfAdView, this)
            }
        } else {
            // 处理ExpView类型的广告
            val adInstanceClassName = adInstance.javaClass.name
            // Matches any class whose fully qualified name contains "ExpView", package part
            // included. Every other non-View type is only logged.
            if (adInstanceClassName.contains("ExpView")) {
                Log.d(
                    "UnifiedAdPlatformView",
                    "检测到ExpView类型，按照亿帆SDK示例处理"
                )

                // Only the height is passed on; the width is always MATCH_PARENT in
                // setupExpAdView.
                setupExpAdView(adInstance, finalHeight)
            } else {
                Log.e(
                    "UnifiedAdPlatformView",
                    "不支持的广告实例类型: " + adInstance.javaClass.name
                )
                Log.e("UnifiedAdPlatformView", "无法将广告实例添加到PlatformView，类型不支持")
            }
        }

        // Logs the immediate result, then schedules another container check 1000 ms later, by
        // which time loading and layout may have changed the sizes.
        Log.d(
            "UnifiedAdPlatformView",
            "setupYFAdView完成，容器子视图数: " + container.childCount +
                ", adView=" + adView
        )

        // 延迟检查最终容器状态
        container.postDelayed({ logDelayedContainerState(this) }, 1000)
    }

    /**
     * 设置ExpView广告 处理逻辑：首先尝试getView()方法 如果失败，尝试render()方法
     */
    private fun setupExpAdView(
        adInstance: Any,
        finalHeight: Int
    ) {
        // Tries a public no-argument getView first. If it returns a View, that view is attached
        // like the direct View branch. If it returns anything else, or getView does not exist, the
        // code falls back to render(ViewGroup). Exceptions not handled inside are logged by the
        // outer catch.
        try {
            // 尝试获取getView方法
            val getView = try {
                // getMethod finds only public methods, including inherited ones. A non-public
                // getView is treated as missing.
                adInstance.javaClass.getMethod("getView")
            } catch (e: NoSuchMethodException) {
                Log.e(
                    "UnifiedAdPlatformView",
                    "ExpView没有getView()方法",
                    e
                )
                null
            }

            if (getView != null) {
                Log.d("UnifiedAdPlatformView", "找到getView()方法，尝试调用")
                // Exceptions thrown by the invoked method reach the outer catch wrapped in an
                // InvocationTargetException.
                val getViewResult = getView.invoke(adInstance)

                if (getViewResult is View) {
                    val expView: View = getViewResult
                    Log.d(
                        "UnifiedAdPlatformView",
                        "成功通过getView()获取广告视图: " +
                            expView.javaClass.simpleName + ", 宽度=" + expView.width +
                            ", 高度=" + expView.height
                    )

                    // 先从父容器中移除（如果已经添加到其他容器）
                    val parent = expView.parent as? ViewGroup
                    // Only the direct parent is detached on this path; its holder is not removed.
                    if (parent != null) {
                        Log.d(
                            "UnifiedAdPlatformView",
                            "移除广告视图从父容器: " + parent.javaClass.simpleName
                        )
                        parent.removeView(expView)
                    }

                    // 设置广告视图的布局参数
                    // YF广告的宽度应该随容器变化，我们使用MATCH_PARENT
                    val layoutParams: ViewGroup.MarginLayoutParams =
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, // 宽度随容器变化
                            finalHeight // 使用传入的高度
                        )

                    // 设置margin为0，确保广告填充整个容器
                    layoutParams.setMargins(0, 0, 0, 0)

                    expView.layoutParams = layoutParams
                    // 设置布局参数
                    expView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

                    Log.d(
                        "UnifiedAdPlatformView",
                        "设置广告视图布局参数: MATCH_PARENT x " + finalHeight
                    )

                    // 添加广告视图到容器
                    container.addView(expView)
                    // adView is assigned only after the view is in the container, so it stays null
                    // if addView throws.
                    adView = expView

                    Log.d(
                        "UnifiedAdPlatformView",
                        "ExpView的View已添加到PlatformView容器"
                    )
                    Log.d(
                        "UnifiedAdPlatformView",
                        "容器子视图数: " + container.childCount +
                            ", 容器尺寸: " + container.width + "x" + container.height
                    )

                    // 延迟检查广告实际尺寸
                    expView.post {
                        logExpAdViewSize(expView, this)
                    }
                } else {
                    Log.e(
                        "UnifiedAdPlatformView",
                        "getView()返回null，尝试调用render()方法"
                    )
                    // Reached when getView exists but returns null or a non-View. The instance is
                    // then asked to render itself into the container.
                    renderExpAdView(adInstance) { platformView ->
                        logRenderedAdSizeAfterGetView(platformView)
                    }
                }
            } else {
                Log.d(
                    "UnifiedAdPlatformView",
                    "尝试调用ExpView的render()方法"
                )
                renderExpAdView(adInstance) { platformView ->
                    logRenderedAdSize(platformView)
                }
            }
        } catch (e: Exception) {
            // Catches reflection failures such as IllegalAccessException or
            // InvocationTargetException. The container is left as it was at the point of failure.
            Log.e(
                "UnifiedAdPlatformView",
                "处理ExpView异常",
                e
            )
        }
    }

    /**
     * 调用ExpView的render()方法
     */
    private fun renderExpAdView(
        adInstance: Any,
        afterRender: (UnifiedAdPlatformView) -> Unit
    ) {
        // Expects the instance to add its own view to the container when given it through
        // render(ViewGroup). The last child afterwards is treated as the ad view.
        try {
            // 打印调用前的容器状态
            Log.d(
                "UnifiedAdPlatformView",
                "调用render()方法前容器状态: 子视图数=" + container.childCount
            )

            // Requires a public render method whose single parameter type is exactly ViewGroup. If
            // it is missing, a NoSuchMethodException is caught below, and adView is not set by
            // this method.
            val renderMethod: Method =
                adInstance.javaClass.getMethod("render", ViewGroup::class.java)
            // The container is passed as the target, so the instance attaches its view here rather
            // than elsewhere.
            renderMethod.invoke(adInstance, container)
            Log.d(
                "UnifiedAdPlatformView",
                "已调用render()方法，广告应渲染到容器"
            )

            // 渲染完成后，从容器中获取广告视图
            // 广告会被自动添加到容器的子视图中
            adView = container.getChildAt(container.childCount - 1)
            // The assignment just above takes the last child. With an empty container the index is
            // -1, getChildAt returns null, adView becomes null, and no post-render callback is
            // scheduled.
            Log.d(
                "UnifiedAdPlatformView",
                "render()后容器子视图数: " + container.childCount +
                    ", adView=" + adView
            )

            // 延迟检查广告实际尺寸
            if (adView != null) {
                // The callback receives this view and reads adView only when it runs, not when it
                // was posted.
                adView!!.post {
                    afterRender.invoke(this)
                }
            }
        } catch (e: Exception) {
            Log.e(
                "UnifiedAdPlatformView",
                "调用render()方法失败",
                e
            )
        }
    }

    /**
     * These helpers are static and only log. The posted lambdas pass the view instance in
     * explicitly, and they can reach its private container and adView.
     */
    companion object {
        /** 辅助方法：记录容器状态 */
        private fun logContainerState(platformView: UnifiedAdPlatformView) {
            // Reports the container's laid-out size and child count after the post in setupAdView.
            Log.d(
                "UnifiedAdPlatformView",
                "容器异步状态: 宽度=" + platformView.container.width +
                    ", 高度=" + platformView.container.height +
                    ", 子视图数=" + platformView.container.childCount
            )
        }

        /** 辅助方法：记录原生广告布局状态并打印视图树 */
        private fun logNativeAdLayout(
            nativeAdView: NativeExpressADView,
            rootView: View,
            platformView: UnifiedAdPlatformView
        ) {
            // Compares the ad view, its root and the container. The first two are normally the
            // same view after detachment.
            Log.d(
                "UnifiedAdPlatformView",
                "广告视图状态: 宽度=" + nativeAdView.width +
                    ", 高度=" + nativeAdView.height +
                    ", 可见性=" + nativeAdView.visibility
            )
            Log.d(
                "UnifiedAdPlatformView",
                "rootView状态: 宽度=" + rootView.width +
                    ", 高度=" + rootView.height +
                    ", 可见性=" + rootView.visibility
            )
            Log.d(
                "UnifiedAdPlatformView",
                "容器状态: 宽度=" + platformView.container.width +
                    ", 高度=" + platformView.container.height
            )

            // Prints the ad view's whole subtree, starting at depth 0.
            platformView.dumpViewTree(nativeAdView, 0)
        }

        /** 辅助方法：记录容器和父容器状态 */
        private fun logContainerWithParent(platformView: UnifiedAdPlatformView) {
            // The parent is whatever hosts the platform view's container, read when the posted
            // callback runs.
            val containerWidth = platformView.container.width
            val containerHeight = platformView.container.height
            val parent = platformView.container.parent
            Log.d(
                "UnifiedAdPlatformView",
                "容器异步状态: 宽度=" + containerWidth +
                    ", 高度=" + containerHeight +
                    ", 父视图=" + parent?.javaClass?.simpleName +
                    ", 子视图数=" + platformView.container.childCount
            )
        }

        /** 辅助方法：记录优量汇广告视图尺寸 */
        private fun logYfAdViewSize(
            yfAdView: View,
            platformView: UnifiedAdPlatformView
        ) {
            // Width and height read 0 here if the view has not been measured yet.
            Log.d(
                "UnifiedAdPlatformView",
                "广告视图实际尺寸: 宽度=" + yfAdView.width +
                    ", 高度=" + yfAdView.height +
                    ", 可见性=" + yfAdView.visibility
            )
            val parent = yfAdView.parent
            Log.d(
                "UnifiedAdPlatformView",
                "广告视图父容器: " + parent?.javaClass?.simpleName
            )
            Log.d(
                "UnifiedAdPlatformView",
                "容器最终状态: 宽度=" + platformView.container.width +
                    ", 高度=" + platformView.container.height +
                    ", 子视图数=" + platformView.container.childCount
            )
        }

        /** 辅助方法：记录ExpView广告视图尺寸 */
        private fun logExpAdViewSize(view: View, platformView: UnifiedAdPlatformView) {
            // Same report as for the direct View path, but for a view obtained through getView().
            Log.d(
                "UnifiedAdPlatformView",
                "广告视图实际尺寸: 宽度=" + view.width +
                    ", 高度=" + view.height +
                    ", 可见性=" + view.visibility
            )
            val parent = view.parent
            Log.d(
                "UnifiedAdPlatformView",
                "广告视图父容器: " + parent?.javaClass?.simpleName
            )
            Log.d(
                "UnifiedAdPlatformView",
                "容器最终状态: 宽度=" + platformView.container.width +
                    ", 高度=" + platformView.container.height +
                    ", 子视图数=" + platformView.container.childCount
            )
        }

        /** 辅助方法：记录渲染后广告视图尺寸 */
        private fun logRenderedAdSize(platformView: UnifiedAdPlatformView) {
            // Reads adView at the moment the posted callback runs. renderExpAdView schedules this
            // only when adView was non-null.
            val adView = platformView.adView!!
            Log.d(
                "UnifiedAdPlatformView",
                "渲染后广告视图尺寸: 宽度=" + adView.width +
                    ", 高度=" + adView.height +
                    ", 可见性=" + adView.visibility
            )
        }

        /** 辅助方法：在getView后记录渲染后广告视图尺寸 */
        private fun logRenderedAdSizeAfterGetView(platformView: UnifiedAdPlatformView) {
            // Same output as logRenderedAdSize. It is used when getView() existed but returned no
            // View.
            val adView = platformView.adView!!
            Log.d(
                "UnifiedAdPlatformView",
                "渲染后广告视图尺寸: 宽度=" + adView.width +
                    ", 高度=" + adView.height +
                    ", 可见性=" + adView.visibility
            )
        }

        /** 辅助方法：延迟检查容器状态 */
        private fun logDelayedContainerState(platformView: UnifiedAdPlatformView) {
            // Runs 1000 ms after setupYFAdView finishes, as the last state check.
            Log.d(
                "UnifiedAdPlatformView",
                "延迟检查容器状态: 宽度=" + platformView.container.width +
                    ", 高度=" + platformView.container.height +
                    ", 可见性=" + platformView.container.visibility +
                    ", 子视图数=" + platformView.container.childCount
            )
        }
    }
}
