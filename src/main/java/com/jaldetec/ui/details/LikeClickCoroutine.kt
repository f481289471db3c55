/*
 * Sends a recommend request for tid, then passes the result to LikeClickResultCoroutine on the UI
 * context, where the like flag decides how the count changes.
 */
package com.jaldetec.ui.details

import com.jaldetec.data.database.BaseMessage
import kotlin.jvm.internal.Ref
import org.zaltenor.util.lang.withUIContext
import kotlin.coroutines.cancellation.CancellationException

internal class LikeClickCoroutine(val like: Boolean?, val controller: FridgeDetailsController, val tid: String ) {

    suspend fun invokeSuspend() {
        try {
            val objectRef = Ref.ObjectRef<BaseMessage>()
            // A like of true sends 2, while false or null sends 1.
            val opType = if (like==true) 2 else 1
            objectRef.element = controller.presenter.recommend(tid, opType)


            withUIContext {

                LikeClickResultCoroutine(objectRef,controller,like).invokeSuspend()
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // failures of the request are ignored; cancellation is passed on
        }
    }
}
