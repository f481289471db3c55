/*
 * When the result in the shared reference has code 0, shows its message and reloads through
 * commentListInterface from page 1 with the current sort and tid. Otherwise it only shows the
 * message.
 */
package com.jaldetec.ui.details

import com.jaldetec.data.database.BaseMessage
import com.jaldetec.util.ToastUtils
import kotlin.jvm.internal.Ref

internal class LikeSubsetClickCoroutine(val ref: Ref.ObjectRef<BaseMessage>, val controller: FridgeDetailsController) {
    suspend fun invokeSuspend() {
        ref.element?.let{
            if (it.code==0) {
                ToastUtils.s(controller.view?.context, ref.element!!.msg)
                controller.page_index = 1
                controller.commentListInterface(controller.sortType, controller.page_index, controller.tid)
                return@invokeSuspend
            }
        }
        ToastUtils.s(controller.view?.context, ref.element?.msg)
    }
}
