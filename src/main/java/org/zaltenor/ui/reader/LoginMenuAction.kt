/*
 * Looks up the logged-in user, then on the UI context either toasts and opens the login screen or
 * gives the view focus.
 */
package org.zaltenor.ui.reader

import android.view.View
import com.jaldetec.util.view.NavigationUtil
import kotlinx.coroutines.CoroutineScope
import org.zaltenor.util.lang.withUIContext
import org.zaltenor.util.system.toast

/**
 * 未登录时跳转登录页，已登录时让视图获取焦点
 */
class LoginMenuAction(private val activity: ReaderActivity, private val view: View) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        coroutineScope.run {
            val loginUser = activity.presenter.getLoginUser()
            withUIContext {
                if (loginUser == null) {
                    activity.toast("请先登录")
                    NavigationUtil.UniLoginActivity(activity.applicationContext)
                } else {
                    // Both calls are made so the view takes focus whether or not the device is in
                    // touch mode.
                    view.requestFocus()
                    view.requestFocusFromTouch()
                }
            }
        }
    }
}
