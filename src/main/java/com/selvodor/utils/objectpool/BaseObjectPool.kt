/*
 * Backs obtain() and recycle() with an androidx pool; subclasses can replace that pool by
 * overriding getPool().
 */
package com.selvodor.utils.objectpool

import androidx.annotation.CallSuper
import androidx.core.util.Pools

/**
 * 任何创建代价高昂并且经常使用的对象都是用对象池的候选对象
 *
 * @param size 对象池的最大容量
 */
abstract class BaseObjectPool<T : Any>(size: Int) : ObjectPool<T> {
    @JvmField
    val pool = Pools.SimplePool<T>(size)
    open fun getPool(): Pools.SimplePool<T> {
        return pool
    }

    override fun obtain(): T {
        // When the pool is empty, acquire() returns null, so a new instance comes from create().
        return getPool().acquire() ?: create()
    }

    @CallSuper
    override fun recycle(target: T) {
        getPool().release(target)
    }
}
