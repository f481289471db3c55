/*
 * Keeps reading records in one JSON array stored under a single SharedPreferences key and decides
 * when each one may be retried. Every public operation reads the whole list through
 * getCachedRecords, changes it in memory and writes it back through saveRecords, so the only
 * shared state is the stored array itself. The expected cycle is: cacheReadingRecord stores a
 * record, getRecordsForRetry picks the ones that are due, and updateRetryStatus reports each
 * result. A success removes the record; a failure raises its count and stamps the time. Expired or
 * exhausted records are removed only while a record is being cached.
 */
package com.jaldetec.cache

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.TimeUnit

/**
 * 阅读记录缓存管理器
 * 管理本地缓存的阅读记录及其重试状态
 *
 * 阅读记录使用SharedPreferences存储
 */
class ReadingRecordCacheManager(private val context: Context) {
    
    /**
     * Lazy, so building the manager touches no storage until the first read or write.
     */
    private val prefs by lazy {
        context.getSharedPreferences("reading_record_cache", Context.MODE_PRIVATE)
    }
    /**
     * One Gson instance is reused both to parse and to serialise the list.
     */
    private val gson = Gson()
    
    companion object {
        private const val KEY_CACHED_RECORDS = "cached_records"
        // Enforced after the expiry cleanup by dropping the records with the smallest cacheTime.
        private const val MAX_CACHE_SIZE = 50 // 最大缓存数量
        // Compared against whole days, because TimeUnit.toDays truncates. A record cached 6 days
        // and 23 hours ago still counts as 6 days and is kept.
        private const val CACHE_EXPIRY_DAYS = 7 // 缓存过期天数
        // A record whose retryCount has reached 3 is skipped by getRecordsForRetry and deleted at
        // the next cleanup.
        private const val MAX_RETRY_COUNT = 3 // 最大重试次数
    }
    
    /**
     * 缓存阅读记录
     */
    fun cacheReadingRecord(
        requestId: String,
        contentId: String,
        contentName: String,
        contentType: String,
        pageIds: String,
        readingTime: Int,
        startTime: String,
        endTime: String,
        extraInfo: String = ""
    ): Boolean {
        return try {
            val cachedRecords = getCachedRecords()
            
            // 检查是否已存在（根据requestId）
            val existingIndex = cachedRecords.indexOfFirst { it.requestId == requestId }
            // Caching an existing requestId again replaces its data, refreshes cacheTime and
            // resets the retry state. An exhausted record therefore gets its full retries back,
            // and its expiry window starts over.
            if (existingIndex != -1) {
                // 更新现有记录
                cachedRecords[existingIndex] = cachedRecords[existingIndex].copy(
                    contentId = contentId,
                    contentName = contentName,
                    contentType = contentType,
                    pageIds = pageIds,
                    readingTime = readingTime,
                    startTime = startTime,
                    endTime = endTime,
                    extraInfo = extraInfo,
                    cacheTime = System.currentTimeMillis(),
                    retryCount = 0, // 重置重试次数
                    lastRetryTime = 0L
                )
                Log.d("ReadingRecordCacheManager", "更新缓存记录: $requestId")
            } else {
                // 添加新记录
                cachedRecords.add(
                    CachedReadingRecord(
                        requestId = requestId,
                        contentId = contentId,
                        contentName = contentName,
                        contentType = contentType,
                        pageIds = pageIds,
                        readingTime = readingTime,
                        startTime = startTime,
                        endTime = endTime,
                        extraInfo = extraInfo,
                        cacheTime = System.currentTimeMillis(),
                        retryCount = 0,
                        lastRetryTime = 0L
                    )
                )
                Log.d("ReadingRecordCacheManager", "添加新缓存记录: $requestId, 时长: ${readingTime}分钟")
            }
            
            // 清理过期记录
            cleanupExpiredRecords(cachedRecords)
            
            // 限制缓存大小
            limitCacheSize(cachedRecords)
            
            // saveRecords catches its own exceptions and its result is not used here, so the
            // method returns true once the list has been built.
            saveRecords(cachedRecords)
            true
        } catch (e: Exception) {
            Log.e("ReadingRecordCacheManager", "缓存阅读记录失败: ${e.message}", e)
            false
        }
    }
    
    /**
     * 获取所有缓存记录
     */
    fun getCachedRecords(): MutableList<CachedReadingRecord> {
        return try {
            // A missing key falls back to an empty JSON array, so the first run yields an empty
            // list; the elvis only satisfies the nullable return type of getString.
            val recordsJson = prefs.getString(KEY_CACHED_RECORDS, "[]") ?: "[]"
            // The TypeToken keeps the generic element type, so Gson builds CachedReadingRecord
            // objects instead of generic maps.
            val type = object : TypeToken<MutableList<CachedReadingRecord>>() {}.type
            // Unparseable JSON throws and is caught below, which returns an empty list. The next
            // save then replaces whatever was stored.
            gson.fromJson(recordsJson, type) ?: mutableListOf()
        } catch (e: Exception) {
            Log.e("ReadingRecordCacheManager", "获取缓存记录失败: ${e.message}", e)
            mutableListOf()
        }
    }
    
    /**
     * 保存缓存记录
     */
    private fun saveRecords(records: List<CachedReadingRecord>): Boolean {
        return try {
            val recordsJson = gson.toJson(records)
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a following getCachedRecords in the same process sees the new list.
            prefs.edit()
                .putString(KEY_CACHED_RECORDS, recordsJson)
                .apply()
            true
        } catch (e: Exception) {
            Log.e("ReadingRecordCacheManager", "保存缓存记录失败: ${e.message}", e)
            false
        }
    }
    
    /**
     * 获取需要重试的记录
     */
    fun getRecordsForRetry(): List<CachedReadingRecord> {
        return try {
            val cachedRecords = getCachedRecords()
            val currentTime = System.currentTimeMillis()
            
            // Only filters a fresh copy; nothing is saved, and expired or exhausted records stay
            // in storage.
            cachedRecords.filter { record ->
                // 检查是否达到最大重试次数
                if (record.retryCount >= MAX_RETRY_COUNT) {
                    Log.d("ReadingRecordCacheManager", "记录 ${record.requestId} 已达到最大重试次数($MAX_RETRY_COUNT)，跳过")
                    return@filter false
                }
                
                // 检查缓存是否过期
                val daysSinceCache = TimeUnit.MILLISECONDS.toDays(currentTime - record.cacheTime)
                if (daysSinceCache >= CACHE_EXPIRY_DAYS) {
                    Log.d("ReadingRecordCacheManager", "记录 ${record.requestId} 已过期(${daysSinceCache}天)，跳过")
                    return@filter false
                }
                
                // 检查重试间隔（指数退避：1s, 2s, 4s, 8s）
                val retryDelay = getRetryDelay(record.retryCount)
                val timeSinceLastRetry = currentTime - record.lastRetryTime
                
                // A lastRetryTime of 0 means no failed attempt has been recorded, so a newly
                // cached record is eligible at once.
                if (record.lastRetryTime > 0 && timeSinceLastRetry < retryDelay) {
                    Log.d("ReadingRecordCacheManager", "记录 ${record.requestId} 重试间隔不足(${timeSinceLastRetry}ms < ${retryDelay}ms)，跳过")
                    return@filter false
                }
                
                true
            }
        } catch (e: Exception) {
            Log.e("ReadingRecordCacheManager", "获取重试记录失败: ${e.message}", e)
            emptyList()
        }
    }
    
    /**
     * 更新记录的重试状态
     */
    fun updateRetryStatus(requestId: String, success: Boolean): Boolean {
        return try {
            val cachedRecords = getCachedRecords()
            val index = cachedRecords.indexOfFirst { it.requestId == requestId }
            
            // An unknown requestId writes nothing and returns false.
            if (index != -1) {
                val record = cachedRecords[index]
                
                if (success) {
                    // 重试成功，移除记录
                    cachedRecords.removeAt(index)
                    Log.d("ReadingRecordCacheManager", "记录 $requestId 重试成功，已移除")
                } else {
                    // 重试失败，更新重试信息
                    val updatedRecord = record.copy(
                        retryCount = record.retryCount + 1,
                        lastRetryTime = System.currentTimeMillis()
                    )
                    cachedRecords[index] = updatedRecord
                    Log.d("ReadingRecordCacheManager", "记录 $requestId 重试失败，重试次数: ${updatedRecord.retryCount}")
                }
                
                saveRecords(cachedRecords)
                true
            } else {
                Log.w("ReadingRecordCacheManager", "未找到记录: $requestId")
                false
            }
        } catch (e: Exception) {
            Log.e("ReadingRecordCacheManager", "更新重试状态失败: ${e.message}", e)
            false
        }
    }
    
    /**
     * 删除缓存记录
     */
    fun deleteCachedRecord(requestId: String): Boolean {
        return try {
            val cachedRecords = getCachedRecords()
            // removeIf drops every record with this requestId. The list is written back only when
            // something was removed.
            val removed = cachedRecords.removeIf { it.requestId == requestId }
            
            if (removed) {
                saveRecords(cachedRecords)
                Log.d("ReadingRecordCacheManager", "删除缓存记录: $requestId")
            }
            removed
        } catch (e: Exception) {
            Log.e("ReadingRecordCacheManager", "删除缓存记录失败: ${e.message}", e)
            false
        }
    }
    
    /**
     * 清理过期记录
     */
    private fun cleanupExpiredRecords(records: MutableList<CachedReadingRecord>) {
        val currentTime = System.currentTimeMillis()
        var removedCount = 0
        
        // An explicit iterator lets records be removed during the loop without a
        // ConcurrentModificationException.
        val iterator = records.iterator()
        while (iterator.hasNext()) {
            val record = iterator.next()
            val daysSinceCache = TimeUnit.MILLISECONDS.toDays(currentTime - record.cacheTime)
            
            // Either condition alone is enough. For example, a record cached an hour ago with
            // retryCount 3 is removed.
            if (daysSinceCache >= CACHE_EXPIRY_DAYS || record.retryCount >= MAX_RETRY_COUNT) {
                iterator.remove()
                removedCount++
                Log.d("ReadingRecordCacheManager", "清理记录: ${record.requestId}, 缓存天数: $daysSinceCache, 重试次数: ${record.retryCount}")
            }
        }
        
        if (removedCount > 0) {
            Log.d("ReadingRecordCacheManager", "清理了 $removedCount 条过期记录")
        }
    }
    
    /**
     * 限制缓存大小
     */
    private fun limitCacheSize(records: MutableList<CachedReadingRecord>) {
        if (records.size > MAX_CACHE_SIZE) {
            // 按缓存时间排序，删除最旧的记录
            records.sortBy { it.cacheTime }
            val excessCount = records.size - MAX_CACHE_SIZE
            
            repeat(excessCount) {
                val removed = records.removeAt(0)
                Log.d("ReadingRecordCacheManager", "超出缓存限制，删除最旧记录: ${removed.requestId}")
            }
            
            Log.d("ReadingRecordCacheManager", "清理了 $excessCount 条记录以保持缓存大小($MAX_CACHE_SIZE)")
        }
    }
    
    /**
     * 获取重试延迟时间（指数退避）
     */
    private fun getRetryDelay(retryCount: Int): Long {
        // The delay doubles with each failure and stays at 8000 ms from the fourth failure on.
        return when (retryCount) {
            0 -> 1000L    // 1秒
            1 -> 2000L    // 2秒
            2 -> 4000L    // 4秒
            else -> 8000L // 8秒
        }
    }
    
    /**
     * 获取缓存统计信息
     */
    fun getCacheStats(): Map<String, Any> {
        // The counts cover stored records that the next cacheReadingRecord would prune. A record
        // can be both expired and at the retry limit, so it may be counted in both totals.
        val records = getCachedRecords()
        val currentTime = System.currentTimeMillis()
        
        val expiredCount = records.count { record ->
            val daysSinceCache = TimeUnit.MILLISECONDS.toDays(currentTime - record.cacheTime)
            daysSinceCache >= CACHE_EXPIRY_DAYS
        }
        
        val maxRetryCount = records.count { it.retryCount >= MAX_RETRY_COUNT }
        
        return mapOf(
            "total" to records.size,
            "expired" to expiredCount,
            "maxRetry" to maxRetryCount,
            "maxSize" to MAX_CACHE_SIZE,
            "expiryDays" to CACHE_EXPIRY_DAYS,
            "maxRetryCount" to MAX_RETRY_COUNT
        )
    }
    
    /**
     * 清理所有缓存记录
     */
    fun clearAllCachedRecords(): Boolean {
        return try {
            // Removing the key makes the next getCachedRecords fall back to the empty default.
            prefs.edit().remove(KEY_CACHED_RECORDS).apply()
            Log.d("ReadingRecordCacheManager", "清理所有缓存记录")
            true
        } catch (e: Exception) {
            Log.e("ReadingRecordCacheManager", "清理缓存记录失败: ${e.message}", e)
            false
        }
    }
    
    /**
     * 缓存阅读记录数据类
     */
    data class CachedReadingRecord(
        val requestId: String,      // 请求ID（唯一标识）
        val contentId: String,    // 内容ID
        val contentName: String,   // 内容名称
        val contentType: String,   // 内容类型
        val pageIds: String,        // 页面ID列表
        val readingTime: Int,         // 阅读时长（分钟）
        val startTime: String,   // 开始时间
        val endTime: String,     // 结束时间
        val extraInfo: String,      // 额外信息
        val cacheTime: Long,        // 缓存时间戳
        val retryCount: Int = 0,    // 重试次数
        val lastRetryTime: Long = 0   // 最后重试时间戳
    )
}
