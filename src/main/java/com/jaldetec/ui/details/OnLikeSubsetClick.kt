/*
 * Sends a like for the subset, mapping isLike true to type 2 and false or null to 1. It then wraps
 * the result in a Ref and passes it to LikeSubsetClickCoroutine on the UI context. Failures in
 * either step are silently dropped.
 */
package com.jaldetec.ui.details

import com.jaldetec.data.database.BaseMessage
import kotlin.jvm.internal.Ref
import org.zaltenor.util.lang.withUIContext

internal suspend fun FridgeDetailsController.onLikeSubsetClick(
    isLike: Boolean?,
    subset: String
) {
    val onLikeSubsetResult = try {
        val likeType = if (isLike == true) 2 else 1
        (presenter as FridgeDetailsPresenter).recommendSubset(subset, likeType)
    } catch (error: Throwable) {
        return
    }

    try {
        withUIContext {
            val ref = Ref.ObjectRef<BaseMessage>().apply { element = onLikeSubsetResult }
            LikeSubsetClickCoroutine(ref, this@onLikeSubsetClick).invokeSuspend()
        }
    } catch (error: Throwable) {
        // do nothing
    }
}
