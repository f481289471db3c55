/*
 * Declares the pool contract. obtain() returns a reused or freshly created instance, recycle()
 * hands an instance back for later reuse, and create() builds a new one when nothing is pooled.
 * Each implementation decides how instances are stored and whether access is thread-safe. An
 * instance passed to recycle() may later be returned again by obtain().
 */
package com.selvodor.utils.objectpool

/**
 * 直接用[Pools]实现
 * 1. 继承[BaseObjectPool]，实现[ObjectPool]的create方法
 * 2. 获取[ObjectPool]：
 *      - Java
 *         ```Java
 *         ObjectPool<TypePool> objectPoolORM = new BaseObjectPool<TypePool>(4) {
 *                      @Override
 *                      public TypePool create() {
 *                          return new TypePool();
 *                      }
 *         };
 *         ```
 *      - Kotlin
 *         - 直接继承:new出来
 *         - 通过函数创建对象池
 *         ```Kotlin
 *         fun getFloatArrayPool(): ObjectPool<FloatArray> = object : ObjectPool<FloatArray> {
 *               private val pool = SynchronizedPool<FloatArray>(maxPoolSize = 32)
 *               override fun obtain(): FloatArray = pool.acquire()?.also{it.fill(0F)}?:create()
 *               override fun recycle(target: FloatArray) { pool.release(target) }
 *               override fun create(): FloatArray = FloatArray(4)
 *         }
 *         getFloatArrayPool().synchronized()//转换成线程安全的对象池
 *         ```
 * 3. 在不需要的地方调用[recycle]
 * 4. 总结
 *      1. 获取：getPool().acquire() ?: create()
 *      2. 回收：getPool().release(target)
 */
interface ObjectPool<T> {

    fun obtain(): T

    fun recycle(target: T)

    /**
     * The shown implementations call this as the fallback when their pool yields nothing.
     */
    fun create(): T
}
