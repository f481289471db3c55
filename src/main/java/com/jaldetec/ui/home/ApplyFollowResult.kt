/*
 * Handles a follow request's outcome. When the Follow in ref has code 1, it marks the banner at
 * position as followed, shows a success toast and posts a HomeRefreshEvent. Otherwise it toasts
 * the returned message.
 */
package com.jaldetec.ui.home

import com.jaldetec.data.database.models.Follow
import com.jaldetec.data.database.models.HomeBanner
import com.jaldetec.event.HomeRefreshEvent
import com.jaldetec.util.ToastUtils
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

/**
 * Applies the result of a follow request to the UI.
 */
internal fun applyFollowResult(
    ref: Ref.ObjectRef<Follow?>,
    listItems: List<HomeBanner.Banner>,
    position: Int,
    controller: HomeController,
) {
    val follow = ref.element
    if (follow != null && follow.code == 1) {
        // Marks the item as followed on success
        if (ref.element?.code == 1) {
            listItems[position].is_follow = true
        }
        ToastUtils.s(controller.view?.context, "关注成功")
        EventBus.getDefault().post(HomeRefreshEvent("refresh-acg"))
    } else {
        ToastUtils.s(controller.view?.context, ref.element?.msg)
    }
    // This runs on both branches, so the row is redrawn even after a failed follow.
    controller.listAdapter?.notifyItemChanged(position)
}
