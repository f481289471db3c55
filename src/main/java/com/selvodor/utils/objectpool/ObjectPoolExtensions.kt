/*
 * Wraps any pool in ObjectPoolLocked so that obtain and recycle are serialized.
 */
package com.selvodor.utils.objectpool

/**
 * 拓展[ObjectPool]生成[ObjectPoolLocked]
 *
 * @return 线程安全的对象池
 */
fun <T> ObjectPool<T>.synchronized(): ObjectPool<T> {
    return ObjectPoolLocked(this)
}
