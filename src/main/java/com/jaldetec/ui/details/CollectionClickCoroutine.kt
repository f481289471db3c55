/*
 * Handles the result of a collection request held in a shared reference. On code 0 it shows the
 * message, marks the detail fresh, redraws the icon text from the new count, reloads the detail
 * data and posts a "collection" home refresh event. On any other code, or a null result, it only
 * shows the message, which may be null.
 */
package com.jaldetec.ui.details

import com.jaldetec.R
import com.jaldetec.data.database.BaseMessage
import com.jaldetec.databinding.FridgeDetailsControllerBinding
import com.jaldetec.event.HomeRefreshEvent
import com.jaldetec.util.ToastUtils
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

internal class CollectionClickCoroutine(val ref: Ref.ObjectRef<BaseMessage>, val controller: FridgeDetailsController) {

    suspend fun invokeSuspend() {
        ref.element?.let{
            if (it.code==0) {
                ToastUtils.s(controller.view?.context, ref.element!!.msg)
                controller.detail?.is_fresh = 1
                // Marks the item fresh and raises the count by one.
                controller.detail?.run { fresh_num += 1 }
                (controller.binding as FridgeDetailsControllerBinding).itBx?.setIconText(R.mipmap.icon_vector, controller.detail?.fresh_num.toString(), R.color.md_black_1000)
                // Runs after the icon text has been set from the locally raised count.
                controller.initFridgeDetailData()
                EventBus.getDefault().post(HomeRefreshEvent("collection"))
                return@invokeSuspend
            }
        }
        ToastUtils.s(controller.view?.context, ref.element?.msg)
    }

}
