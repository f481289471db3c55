/*
 * Applies the result of a recommend request. On code 0 it shows the message, changes the detail's
 * recommend flag and count according to like, and redraws the icon. It then posts a "thread-wall"
 * refresh event. Any other code only shows the message.
 */
package com.jaldetec.ui.details

import com.jaldetec.R
import com.jaldetec.data.database.BaseMessage
import com.jaldetec.databinding.FridgeDetailsControllerBinding
import com.jaldetec.event.HomeRefreshEvent
import com.jaldetec.util.ToastUtils
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

internal class LikeClickResultCoroutine(val ref: Ref.ObjectRef<BaseMessage>, val controller: FridgeDetailsController,val like: Boolean? ) {
    suspend fun invokeSuspend() {
        ref.element?.let{
            if (it.code==0) {
                ToastUtils.s(controller.view?.context, ref.element!!.msg)

                // A like of true lowers the count by one and clears the flag; false or null raises
                // it and sets the flag.
                if (like==true){
                    controller.detail?.recommendAdd = controller.detail?.recommendAdd?.let { it -> it - 1 }!!
                    controller.detail?.is_recommend = false
                }
                else{
                    controller.detail?.recommendAdd = controller.detail?.recommendAdd?.let { it -> it + 1 }!!
                    controller.detail?.is_recommend = true
                }
                // A count of 0 shows no number, so 1 minus 1 gives empty text rather than "0".
                val number = if(controller.detail?.recommendAdd==0){
                    ""
                }
                else {
                    controller.detail?.recommendAdd.toString()
                }
                // Recommended items get icon_zan in black, and others get icon_zanno in grey.
                if(controller.detail?.is_recommend!!){
                    (controller.binding as FridgeDetailsControllerBinding).itDz.setIconText(R.mipmap.icon_zan, number, R.color.md_black_1000)
                }
                else{
                    (controller.binding as FridgeDetailsControllerBinding).itDz.setIconText(R.mipmap.icon_zanno, number, R.color.sort_tab_grey)
                }
                EventBus.getDefault().post(HomeRefreshEvent("thread-wall"))
                return@invokeSuspend
            }
        }
        ToastUtils.s(controller.view?.context, ref.element?.msg)
    }
}
