/*
 * Keeps ad instances keyed by view ID and links each view ID to the request ID that produced it,
 * so one request can own several views. Three maps are kept in step: view to instance, view to
 * request, and request to a set of views. Every register and remove call updates all three
 * together. Each method locks on the registry object itself, so calls from different threads see
 * the three maps consistently. Lookups work from either side, and removals by view or by request
 * clean up both directions.
 */
package com.jaldetec.flutter_ads

import android.util.Log

/**
 * 广告实例注册表
 * 维护广告实例的注册、查询和生命周期管理
 * 支持viewId和requestId的双向映射，确保广告实例的正确追踪
 * 支持一个requestId对应多个viewId
 */
class AdInstanceRegistry {
    // viewId -> 广告实例映射表
    private val adInstancesByViewId = mutableMapOf<String, Any>()
    
    // requestId -> viewId集合映射表（支持一对多关系）
    private val viewIdsByRequestId = mutableMapOf<String, MutableSet<String>>()
    
    // viewId -> requestId映射表（反向映射）
    private val requestIdsByViewId = mutableMapOf<String, String>()
    
    /**
     * 注册广告实例
     * @param requestId 广告请求ID（可能对应多个viewId）
     * @param viewId 广告视图ID
     * @param adInstance 广告实例对象
     */
    fun registerAdInstance(requestId: String, viewId: String, adInstance: Any) {
        // Registering an existing viewId again overwrites its instance and request link, and the
        // request's set ignores the duplicate viewId.
        synchronized(this) {
            // 建立viewId到实例的映射
            adInstancesByViewId[viewId] = adInstance
            
            // 建立viewId到requestId的反向映射
            val oldRequestId = requestIdsByViewId.put(viewId, requestId)
            if (oldRequestId != null && oldRequestId != requestId) {
                val oldViewIds = viewIdsByRequestId[oldRequestId]
                oldViewIds?.remove(viewId)
                if (oldViewIds != null && oldViewIds.isEmpty()) {
                    viewIdsByRequestId.remove(oldRequestId)
                }
            }
            
            // 建立requestId到viewId集合的映射（支持一对多）
            viewIdsByRequestId.getOrPut(requestId) { mutableSetOf() }.add(viewId)
            
            Log.d("AdInstanceRegistry", "注册广告实例: requestId=$requestId, viewId=$viewId, 实例类型=${adInstance::class.simpleName}")
            Log.d("AdInstanceRegistry", "当前注册表状态: ${adInstancesByViewId.size}个实例, ${viewIdsByRequestId.size}个请求")
        }
    }
    
    /**
     * 根据viewId获取广告实例
     */
    fun getAdInstanceByViewId(viewId: String): Any? {
        synchronized(this) {
            return adInstancesByViewId[viewId]
        }
    }
    
    /**
     * 根据requestId获取广告实例（返回第一个找到的）
     */
    fun getAdInstanceByRequestId(requestId: String): Any? {
        synchronized(this) {
            // Sets from mutableSetOf keep insertion order, so the first viewId is the earliest one
            // still registered for this request.
            val viewIds = viewIdsByRequestId[requestId]
            val firstViewId = viewIds?.firstOrNull()
            return if (viewIds != null && firstViewId != null) {
                adInstancesByViewId[firstViewId]
            } else {
                null
            }
        }
    }
    
    /**
     * 根据requestId获取所有相关的广告实例
     */
    fun getAllAdInstancesByRequestId(requestId: String): List<Any> {
        synchronized(this) {
            val viewIds = viewIdsByRequestId[requestId]
            if (viewIds != null) {
                // A fresh list is built on each call, and viewIds with no instance are skipped, so
                // the list can be shorter than the request's set.
                val instances = mutableListOf<Any>()
                for (viewId in viewIds) {
                    adInstancesByViewId[viewId]?.let { instances.add(it) }
                }
                return instances
            }
            return emptyList()
        }
    }
    
    /**
     * 根据viewId获取requestId
     */
    fun getRequestIdByViewId(viewId: String): String? {
        synchronized(this) {
            return requestIdsByViewId[viewId]
        }
    }
    
    /**
     * 根据requestId获取所有相关的viewId
     */
    fun getViewIdsByRequestId(requestId: String): Set<String> {
        synchronized(this) {
            // The returned set is the registry's own set, not a copy, so it changes with later
            // register and remove calls. An unknown request yields an empty set.
            return viewIdsByRequestId[requestId] ?: emptySet()
        }
    }
    
    /**
     * 检查viewId是否已注册
     */
    fun containsViewId(viewId: String): Boolean {
        synchronized(this) {
            // Answers from the instance map, the same map that decides size and getAllViewIds.
            return adInstancesByViewId.containsKey(viewId)
        }
    }
    
    /**
     * 检查requestId是否已注册
     */
    fun containsRequestId(requestId: String): Boolean {
        synchronized(this) {
            return viewIdsByRequestId.containsKey(requestId)
        }
    }
    
    /**
     * 移除广告实例
     * @param viewId 广告视图ID
     * @return 被移除的广告实例，如果不存在则返回null
     */
    fun removeAdInstanceByViewId(viewId: String): Any? {
        synchronized(this) {
            // Removing from the instance map decides everything: an unknown viewId leaves all
            // three maps untouched, logs a warning and returns null.
            val adInstance = adInstancesByViewId.remove(viewId)
            if (adInstance != null) {
                // 清理反向映射
                val requestId = requestIdsByViewId.remove(viewId)
                
                // 从requestId的viewId集合中移除
                if (requestId != null) {
                    // When the last view of a request is removed, the request key is dropped as
                    // well, so containsRequestId and getAllRequestIds stop reporting it.
                    val viewIds = viewIdsByRequestId[requestId]
                    viewIds?.remove(viewId)
                    
                    // 如果该requestId下没有其他viewId，移除整个映射
                    if (viewIds == null || viewIds.isEmpty()) {
                        viewIdsByRequestId.remove(requestId)
                    }
                }
                
                Log.d("AdInstanceRegistry", "移除广告实例: viewId=$viewId, 实例类型=${adInstance::class.simpleName}")
            } else {
                Log.w("AdInstanceRegistry", "尝试移除不存在的广告实例: viewId=$viewId")
            }
            return adInstance
        }
    }
    
    /**
     * 移除requestId对应的所有广告实例
     * @param requestId 广告请求ID
     * @return 被移除的广告实例列表
     */
    fun removeAdInstancesByRequestId(requestId: String): List<Any> {
        synchronized(this) {
            // The whole view set is detached first, and then each view's instance and reverse link
            // are removed. For example, a request with views v1 and v2 returns both instances and
            // leaves neither view in any map. Views without an instance are absent from the
            // result.
            val viewIds = viewIdsByRequestId.remove(requestId)
            
            if (viewIds != null) {
                val removedInstances = mutableListOf<Any>()
                for (viewId in viewIds) {
                    adInstancesByViewId.remove(viewId)?.let { instance ->
                        requestIdsByViewId.remove(viewId)
                        removedInstances.add(instance)
                        Log.d("AdInstanceRegistry", "移除广告实例: requestId=$requestId, viewId=$viewId")
                    }
                }
                return removedInstances
            }
            
            return emptyList()
        }
    }
    
    /**
     * 获取所有注册的viewId
     */
    fun getAllViewIds(): Set<String> {
        synchronized(this) {
            // toSet copies the keys, so the caller's set does not change with later registry
            // updates.
            return adInstancesByViewId.keys.toSet()
        }
    }
    
    /**
     * 获取所有注册的requestId
     */
    fun getAllRequestIds(): Set<String> {
        synchronized(this) {
            // Also a copy; a request appears here only while at least one of its views is still
            // registered.
            return viewIdsByRequestId.keys.toSet()
        }
    }
    
    /**
     * 获取注册表大小（注册的广告实例数量）
     */
    fun size(): Int {
        synchronized(this) {
            return adInstancesByViewId.size
        }
    }
    
    /**
     * 清空所有数据
     */
    fun clearAll() {
        synchronized(this) {
            // The count is read before clearing so the log reports how many instances were
            // dropped.
            val count = adInstancesByViewId.size
            adInstancesByViewId.clear()
            requestIdsByViewId.clear()
            viewIdsByRequestId.clear()
            Log.d("AdInstanceRegistry", "清空所有广告实例: 共${count}个实例")
        }
    }
    
    /**
     * 调试方法：打印注册表状态
     */
    fun dumpRegistryState() {
        synchronized(this) {
            Log.d("AdInstanceRegistry", "=== 广告实例注册表状态 ===")
            Log.d("AdInstanceRegistry", "总实例数: ${adInstancesByViewId.size}")
            Log.d("AdInstanceRegistry", "总请求数: ${viewIdsByRequestId.size}")
            
            // Views are listed under their request, and a view whose instance is gone prints as
            // null.
            for ((requestId, viewIds) in viewIdsByRequestId) {
                Log.d("AdInstanceRegistry", "请求ID: $requestId, 关联视图数: ${viewIds.size}")
                for (viewId in viewIds) {
                    val instance = adInstancesByViewId[viewId]
                    val instanceType = instance?.let { it::class.simpleName } ?: "null"
                    Log.d("AdInstanceRegistry", "  - 视图ID: $viewId, 实例类型: $instanceType")
                }
            }
            Log.d("AdInstanceRegistry", "=========================")
        }
    }

    companion object
}
