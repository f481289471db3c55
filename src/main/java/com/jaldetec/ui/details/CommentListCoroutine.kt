/*
 * Applies the controller's last fetched reply list once a load ends. It first stops both the
 * refresh and load-more indicators. On code 1 it replaces the list for page 1 or appends the list
 * for later pages. Otherwise it shows the reply message.
 */
package com.jaldetec.ui.details

import com.jaldetec.databinding.FridgeDetailsControllerBinding
import com.jaldetec.util.ToastUtils

internal class CommentListCoroutine(val controller: FridgeDetailsController) {

    suspend fun invokeSuspend(): Any? {
        val binding = controller.binding as FridgeDetailsControllerBinding
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        controller.replyList?.let{
            if (it.code == 1){
                if (controller.page_index==1){
                    controller.rvAdapter?.setList(controller.replyList!!.data?.list)
                }
                else {
                    (controller.replyList!!.data?.list?.size ?: 0).let {
                        if (it > 0) {
                            controller.rvAdapter?.addList(controller.replyList!!.data?.list)
                        }
                        else{
                            binding.refreshLayout.setEnableRefresh(false)
                            binding.refreshLayout.setEnableLoadMore(false)
                        }
                    }
                }
                return@invokeSuspend Unit
            }
        }
        ToastUtils.s(controller.view?.context, controller.replyList?.msg)
        return Unit
    }

}
