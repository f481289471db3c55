/*
 * Wraps another pool so obtain() and recycle() run under this wrapper's monitor lock; create()
 * passes straight through without the lock.
 */
package com.selvodor.utils.objectpool

class ObjectPoolLocked<T>(private val delegate: ObjectPool<T>) : ObjectPool<T> {
    @Synchronized
    override fun obtain(): T {
        return delegate.obtain()
    }

    @Synchronized
    override fun recycle(target: T) {
        delegate.recycle(target)
    }

    override fun create(): T {
        return delegate.create()
    }
}
