/*
 * Builds two dialogs on MyCommonDialog: one for the account cancellation flow and one generic tip.
 * Each method passes its layout to MyCommonDialog, looks up the views, fills in text, wires clicks
 * that dismiss the dialog before running the caller's callback, and then shows it.
 */
package com.jaldetec.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.jaldetec.R
import com.jaldetec.ui.click

class AccountCancellationDialogUtils {

    /**
     * 账号注销确认与注销成功弹窗
     */
    @SuppressLint("SetTextI18n")
    fun cancellationDialog(act: Context?, isCancellation: Boolean, block: (Boolean) -> Unit) {
        // act must be non-null: a null act leaves dialog null, and the !! below throws
        // NullPointerException.
        val dialog = act?.let { MyCommonDialog(it, R.layout.dialog_account_cancellation, Gravity.CENTER, false) }
        val byeIv = dialog!!.findViewById(R.id.bye_iv) as ImageView
        val titleTv = dialog.findViewById(R.id.title_tv) as TextView
        val msgTv = dialog.findViewById(R.id.msg_tv) as TextView
        val registerTv = dialog.findViewById(R.id.registerTv) as TextView
        val cancellationLayout = dialog.findViewById(R.id.cancellation) as LinearLayout
        val sureTv = dialog.findViewById(R.id.sure_tv) as TextView
        val cancelTv = dialog.findViewById(R.id.cancel_tv) as TextView

        // One layout serves both steps: true shows the confirm buttons and hides the register
        // button, and false does the reverse; bye_iv is hidden either way, INVISIBLE keeping its
        // space in confirm mode and GONE in success mode.
        if (isCancellation) {   //账号注销确认
            registerTv.visibility = View.GONE
            cancellationLayout.visibility = View.VISIBLE
            byeIv.visibility = View.INVISIBLE
            titleTv.text = "账号注销确认"
            msgTv.text = "注销后您将继续注销流程，\n以上条件的相关数据将随APP账号的\n注销一同删除"
        } else { //注销成功
            registerTv.visibility = View.VISIBLE
            cancellationLayout.visibility = View.GONE
            byeIv.visibility = View.GONE
            titleTv.text = "注销成功"
            // Html.fromHtml turns the <br> into a line break, while the confirm text uses \n
            // directly.
            msgTv.text = Html.fromHtml(
                "您已注销成功，系统将清除账号信息<br>并退出账号，星阅感谢您长期以来的支持！"
            )
        }

        // Both buttons pass isCancellation to block, so the caller can tell a confirmed
        // cancellation (true) from an acknowledged success (false); cancel runs no callback.
        registerTv.click {
            dialog.dismiss()
            block(isCancellation)
        }

        sureTv.click {
            dialog.dismiss()
            block(isCancellation)
        }

        cancelTv.click {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * 通用提示弹窗
     */
    fun commonTipDialog(act: Activity, title: String, msg: String, block: () -> Unit = {}) {
        val dialog = MyCommonDialog(act, R.layout.dialog_common_tip, Gravity.CENTER, false)
        val titleTv = dialog.findViewById(R.id.title_tv) as TextView
        val msgTv = dialog.findViewById(R.id.msg_tv) as TextView
        val sureTv = dialog.findViewById(R.id.sure_tv) as TextView

        titleTv.text = title
        msgTv.text = msg

        sureTv.click {
            dialog.dismiss()
            block()
        }

        dialog.show()
    }

}
