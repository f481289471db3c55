/*
 * Hands the stored user's cookie to setCookies, and skips this when there is no user or the cookie
 * is empty.
 */
package com.jaldetec.ui.home

import com.jaldetec.util.StringUtil

internal fun restoreUserCookie(controller: HomeController) {
    if (controller.mUserInfo != null &&
        !StringUtil.isEmpty(controller.mUserInfo?.cookie_val)
    ) {
        controller.mUserInfo?.cookie_val?.let { controller.setCookies(it) }
    }
}
