package org.zaltenor.ui.base.presenter

import android.os.Bundle
import nucleus.presenter.RxPresenter
import rx.Observable

open class BasePresenter<V> : RxPresenter<V>() {

    public override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
    }

    /**
     * Delivers the latest value of this observable to the view whenever one is attached.
     */
    fun <T> Observable<T>.subscribeLatestCache(onNext: (V, T) -> Unit, onError: ((V, Throwable) -> Unit)? = null) =
        compose(deliverLatestCache<T>()).subscribe(split(onNext, onError)).also { add(it) }

    /**
     * Delivers the first value of this observable to the view once one is attached.
     */
    fun <T> Observable<T>.subscribeFirst(onNext: (V, T) -> Unit, onError: ((V, Throwable) -> Unit)? = null) =
        compose(deliverFirst<T>()).subscribe(split(onNext, onError)).also { add(it) }

    fun <T> subscribeLatestCache(observable: Observable<T>, onNext: (V, T) -> Unit) =
        observable.subscribeLatestCache(onNext)
}
