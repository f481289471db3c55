package com.jaldetec.reader.model

import com.jakewharton.rxrelay.BehaviorRelay
import com.jaldetec.reader.loader.PageLoader
import rx.Observable

/**
 * A chapter as the reader holds it: its load state, its pages once loaded, and the loader they come
 * from. While no viewer window references it any more its loader is recycled and it waits again.
 */
class ReaderChapter(val chapter: Chapter) {

    private val stateRelay = BehaviorRelay.create<State>(State.Wait)

    var state: State
        get() = stateRelay.value
        set(value) = stateRelay.call(value)

    val stateObserver: Observable<State>
        get() = stateRelay

    val pages: List<ReaderPage>?
        get() = (state as? State.Loaded)?.pages

    var pageLoader: PageLoader? = null

    private var references = 0

    fun ref() {
        references++
    }

    fun unref() {
        references--
        if (references == 0) {
            pageLoader?.recycle()
            pageLoader = null
            state = State.Wait
        }
    }

    sealed class State {
        object Wait : State()
        object Loading : State()
        class Error(val error: Throwable) : State()
        class Loaded(val pages: List<ReaderPage>) : State()
    }
}
