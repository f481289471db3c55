/*
 * On code 0, resets paging to page 1, raises the shown comment count by one and reloads comments
 * with sortType and content. On any other code it toasts the server message.
 */
package com.jaldetec.ui.details

import com.jaldetec.R
import com.jaldetec.data.database.BaseMessage
import com.jaldetec.util.ToastUtils

internal suspend fun FridgeDetailsController.onReplyResult(data: BaseMessage?, content: String) {
    if (data?.code == 0) {
        page_index = 1

        val itPlText = binding.itPl.getText().toInt() + 1
        binding.itPl?.setIconText(R.mipmap.icon_pinglun, itPlText.toString(), R.color.md_black_1000)
        commentListInterface(
            sortType, page_index, content
        )
    } else {
        ToastUtils.s(view?.context, data?.msg)
    }
}
