/*
 * Swaps the backing pool for a synchronized one, so the inherited obtain() and recycle() lock
 * around acquire and release.
 */
package com.selvodor.utils.objectpool

import androidx.core.util.Pools

/**
 * 任何创建代价高昂并且经常使用的对象都是用对象池的候选对象
 *
 * @param size 对象池的最大容量
 */
abstract class BaseSafeObjectPool<T : Any>(size: Int) : BaseObjectPool<T>(size) {

    @JvmField
    val synchronizedPool = Pools.SynchronizedPool<T>(size)


    override fun getPool(): Pools.SynchronizedPool<T> {
        return synchronizedPool
    }

}
