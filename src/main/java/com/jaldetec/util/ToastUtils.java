/*
 * Shows a centred toast with a custom layout and keeps the last Toast and its TextView in weak
 * references. A later call reuses them by changing the text and showing again, until they are
 * garbage-collected. isShowToast is a separate 1.5-second throttle that callers check themselves.
 */
package com.jaldetec.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldetec.R;

import java.lang.ref.WeakReference;

public final class ToastUtils {
    public static final Looper mainLooper = Looper.getMainLooper();
    public static final Handler mainHandler = new Handler(mainLooper);

    public static long lastToastTime = 0L;

    public static WeakReference toastRef = null;
    public static WeakReference textViewRef = null;


    /**
     * Returns true within 1500ms of the last false result, and records the time only when it
     * returns false. For example, calls at t, t+1000 and t+1600 give false, true, false.
     */
    public static boolean isShowToast() {
        long current = System.currentTimeMillis();
        if (current - lastToastTime < 1500) {
            return true;
        }
        lastToastTime = current;
        return false;
    }


    /**
     * 自定义的Toast
     */
    public static void s(final Context context, String message) {
        if (context == null) {
            return;
        }
        // A null message is shown as an empty string.
        final String msg = message == null ? "" : message;
        // If the Toast is still reachable but its TextView was collected, the call returns without
        // showing anything.
        if (toastRef != null && toastRef.get() != null) {
            if (textViewRef != null && textViewRef.get() != null) {
                ((TextView) textViewRef.get()).setText(msg);
                ((Toast) toastRef.get()).show();
            }
            return;
        }

        final Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        // 加载自定义Toast布局
        final View view = LayoutInflater.from(context).inflate(R.layout.toast_bg, null);

        final TextView textView = (TextView) view.findViewById(R.id.tv_message);
        // The inflated view replaces the default one that makeText created.
        toast.setView(view);
        textView.setText(msg);
        // 设置toast的显示位置(居中)
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();

        // Weak references let the cached Toast and view, along with the context they hold, be
        // collected when nothing else uses them.
        toastRef = new WeakReference<Toast>(toast);
        textViewRef = new WeakReference<TextView>(textView);
    }

}
