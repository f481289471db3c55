/*
 * An abstract base for ad-platform adapters. Subclasses supply the platform name, SDK setup,
 * loading, showing, bid notices and per-request disposal. The base keeps a per-adapter registry
 * that links request ids and view ids to native ad instances, an optional event sender, and
 * helpers that build ad data maps from a UnifiedAdRequest. An instance must be registered through
 * registerAdInstance before lookup or disposal by viewId can find it.
 */
package com.jaldetec.flutter_ads.adapters

import android.app.Activity
import com.jaldetec.flutter_ads.AdInstanceRegistry
import com.jaldetec.flutter_ads.BasicAuctionEngine
import com.jaldetec.flutter_ads.SerializableAdData
import com.jaldetec.flutter_ads.UnifiedAdEventSender
import com.jaldetec.flutter_ads.models.AdType
import com.jaldetec.flutter_ads.models.BidLossReason
import com.jaldetec.flutter_ads.models.UnifiedAdRequest
import com.jaldetec.flutter_ads.models.UnifiedAdResponse

/**
 * 针对基于UnifiedAdRequest的调用优化的AdAdapter抽象基类
 * 提供UnifiedAdRequest/UnifiedAdResponse规范的通用功能实现
 * 子类只需要处理平台特定的数据提取、验证和API调用逻辑
 */
abstract class BaseAdAdapter {

    /**
     * Each adapter object owns its own registry, so instances registered by one adapter are never
     * seen by another.
     */
    val registry = AdInstanceRegistry()

    /** 事件发送器 */
    private var sender: UnifiedAdEventSender? = null

    /**
     * Returns null until setEventSender has been called, so callers must handle a missing sender.
     */
    fun getEventSender(): UnifiedAdEventSender? {
        return sender
    }

    fun setEventSender(eventSender: UnifiedAdEventSender) {
        sender = eventSender
    }

    /** 获取平台名称 - 子类必须实现 */
    abstract fun getPlatformName(): String

    /** 初始化广告SDK - 子类必须实现 */
    abstract suspend fun init(config: Map<String, Any?>)

    /** 请求广告 - 子类必须使用规范化的返回结果格式 */
    abstract suspend fun loadAd(request: UnifiedAdRequest): UnifiedAdResponse

    /**
     * 展示广告
     * @param viewId 视图ID
     * @param response 广告响应
     * @return 展示结果
     */
    abstract fun showAd(viewId: String, response: UnifiedAdResponse): Boolean

    /**
     * 销毁适配器
     * 子类实现此方法以释放特定于平台的资源
     */
    abstract fun dispose()

    /**
     * 设置主Activity
     * 子类实现此方法以处理特定于平台的逻辑
     */
    abstract fun setActivity(activity: Activity?)

    /**
     * 更新业务规则配置，由子类实现。
     */
    abstract fun updateBusinessRules(rules: Map<String, Any?>)

    /**
     * 标准化AdData创建 - 自动填充通用字段。
     */
    fun createStandardAdData(
        request: UnifiedAdRequest,
        viewId: String,
        additionalData: Map<String, Any> = emptyMap()
    ): MutableMap<String, Any> {
        // The proportion string comes from getProportionFromRequest and is always non-empty,
        // falling back to "100%"; the auction engine turns it into the decimal form stored beside
        // it.
        val proportion = getProportionFromRequest(request)
        val proportionDecimal = BasicAuctionEngine.parsePercentageToDecimal(proportion)

        val data = mutableMapOf<String, Any>()
        // adId and creativeId use the lowercased enum name; for example, platform "p", a type
        // named BANNER and positionId "10" give the adId "p_banner_10".
        val adType = AdType.fromInt(request.adType)

        // 核心通用字段 (自动填充)
        data["adId"] = "${getPlatformName()}_${adType.name.lowercase()}_${request.adPosId}"
        // Built from the current time in milliseconds, so two calls in the same millisecond
        // produce the same creativeId.
        data["creativeId"] = "creative_${adType.name.lowercase()}_${System.currentTimeMillis()}"
        data["adType"] = adType.index
        data["positionId"] = request.adPosId
        data["viewId"] = viewId
        data["requestId"] = request.requestId
        // Only the first slot is read, and the key is left out when that slot has no
        // slotRequestId.
        request.adSlots.firstOrNull()?.slotRequestId?.let { data["slotRequestId"] = it }
        data["platform"] = getPlatformName()
        data["proportion"] = proportion
        data["proportionDecimal"] = proportionDecimal

        // 合并额外参数
        data.putAll(additionalData)

        // additionalData is merged after the common fields, so any key it shares with them
        // overrides the auto-filled value.
        return createSafeAdData(data)
    }

    fun createSafeAdData(baseData: Map<String, Any> = emptyMap()): MutableMap<String, Any> {
        return SerializableAdData.createSafeAdData(baseData).toMutableMap()
    }

    /**
     * 从请求中获取比例信息
     */
    fun getProportionFromRequest(request: UnifiedAdRequest): String {
        // 优先从当前平台的参数中获取（包括当前平台的组内参数）
        for (slot in request.adSlots) {
            // Slots are checked in order, and the first slot of this platform with a non-empty
            // String proportion wins; values of other types are skipped.
            if (slot.platform == getPlatformName()) {
                slot.customParams["proportion"]?.let {
                    if (it is String && it.isNotEmpty()) return it
                }
            }
        }

        // 然后从通用参数中获取
        request.parameters["proportion"]?.let {
            // Request-wide parameters are used only when no slot of this platform has a usable
            // value.
            if (it is String && it.isNotEmpty()) return it
        }

        // 默认比例
        return "100%"
    }

    abstract fun notifyBidWin(requestId: String, winPrice: Double, adResponse: UnifiedAdResponse)

    abstract fun notifyBidLoss(
        requestId: String,
        lossReason: BidLossReason,
        winnerPrice: Double? = null,
        winnerPlatform: String? = null
    )

    /**
     * 根据广告实例注册
     */
    fun registerAdInstance(requestId: String, viewId: String, adInstance: Any) {
        registry.registerAdInstance(requestId, viewId, adInstance)
    }

    /**
     * 根据viewId获取广告实例
     */
    fun getAdInstanceByViewId(viewId: String): Any? {
        // Performs the same lookup as findAdInstanceByViewId.
        return registry.getAdInstanceByViewId(viewId)
    }

    /**
     * 根据viewId查找广告实例
     */
    fun findAdInstanceByViewId(viewId: String): Any? {
        return registry.getAdInstanceByViewId(viewId)
    }

    /**
     * 根据requestId查找广告实例
     */
    open fun findAdInstanceByRequestId(requestId: String): Any? {
        return registry.getAdInstanceByRequestId(requestId)
    }

    /** 根据viewId销毁实例 */
    open fun disposeAdByViewId(viewId: String): Boolean {
        // An unregistered viewId returns false without calling disposeAdByRequestId.
        val requestId = registry.getRequestIdByViewId(viewId)
        return if (requestId != null) {
            // 总是释放原生广告实例，避免资源泄漏
            disposeAdByRequestId(requestId)

            // 清理注册信息
            registry.removeAdInstanceByViewId(viewId)
            // The native instance is released before the view entry is removed, while the registry
            // still maps the view to its request.
            true
        } else {
            false
        }
    }

    /** 根据requestId销毁实例 - 由子类实现具体逻辑 */
    abstract fun disposeAdByRequestId(requestId: String)

    /** 清空注册表 */
    fun clearRegistry() {
        // Only drops the registry entries and never calls disposeAdByRequestId for them.
        registry.clearAll()
    }

    /**
     * 根据requestId移除注册信息
     */
    fun removeAdInstancesByRequestId(requestId: String): List<Any> {
        // Returns the removed instances without calling disposeAdByRequestId, so releasing them is
        // left to the caller.
        return registry.removeAdInstancesByRequestId(requestId)
    }

    /**
     * 移除指定viewId的广告实例
     * @param viewId 视图ID
     * @return 被移除的广告实例原生对象
     */
    fun removeAdInstanceByViewId(viewId: String): Any? {
        return registry.removeAdInstanceByViewId(viewId)
    }
}
