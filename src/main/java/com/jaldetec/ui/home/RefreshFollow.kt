/*
 * Applies an unfollow response: code 1 clears is_follow on the banner at position and shows a
 * toast; a home refresh event follows.
 */
package com.jaldetec.ui.home

import com.jaldetec.data.database.models.Follow
import com.jaldetec.data.database.models.HomeBanner
import com.jaldetec.event.HomeRefreshEvent
import com.jaldetec.util.ToastUtils
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

internal fun HomeController.refreshFollow(
    follow: Ref.ObjectRef<Follow?>,
    banner: MutableList<HomeBanner.Banner>,
    position: Int
) {
    // 取消关注
    if (follow.element?.code != null && follow.element?.code == 1) {
        banner[position].is_follow = false
        ToastUtils.s(view?.context, "取消成功")
    }
    // Runs whatever the code, redrawing that row if listAdapter exists.
    listAdapter?.notifyItemChanged(position)
    EventBus.getDefault().post(HomeRefreshEvent("refresh-acg"))
}
