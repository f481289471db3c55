/*
 * Gathers page-navigation helpers; opening a web page currently shows a short notice.
 */
package com.jaldetec.util;

import android.content.Context;

import notice.NoticeHelper;

/**
 * 页面跳转
 */
public final class ActManager {

    /**
     * Returns silently on a null context; otherwise shows the notice through NoticeHelper.
     */
    public static void startH5Activity(Context context, String url, String title, boolean showCancel, boolean share) {
        if (context == null) {
            return;
        }
        NoticeHelper.show(context, "打开网页", 1);

    }
}
