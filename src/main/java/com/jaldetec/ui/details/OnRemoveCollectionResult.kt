/*
 * On success code 0, toasts the message, clears is_fresh and decrements fresh_num. When the count
 * reaches zero it shows a fixed label instead of the number. It then reloads the details and posts
 * a home refresh event; on any other code it only toasts.
 */
package com.jaldetec.ui.details

import com.jaldetec.R
import com.jaldetec.data.database.BaseMessage
import com.jaldetec.event.HomeRefreshEvent
import com.jaldetec.util.ToastUtils
import org.greenrobot.eventbus.EventBus

internal suspend fun FridgeDetailsController.onRemoveCollectionResult(data: BaseMessage?) {
    if (data?.code == 0) {
        ToastUtils.s(view?.context, data.msg)

        detail?.is_fresh = 0
        detail?.run { fresh_num -= 1 }

        var freshNum = if (detail?.fresh_num == 0) {
            "保鲜"
        } else {
            detail?.fresh_num.toString()
        }
        binding.itBx?.setIconText(R.mipmap.baoxian, freshNum, R.color.sort_tab_grey)

        // 更新页面数据
        initFridgeDetailData()

        EventBus.getDefault().post(HomeRefreshEvent("collection"))
    } else {
        ToastUtils.s(view?.context, data?.msg)
    }
}
