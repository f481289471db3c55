package com.jaldetec.util;

import android.view.View;

/**
 * 双击事件监听
 */
public abstract class DoubleClickListener implements View.OnClickListener{

    /**
     * Time of the most recent click on any listener.
     */
    public static long lastClickTime;

    /**
     * Time of the last click on this listener, used for double-click detection.
     */
    private long lastOwnClickTime;

    public abstract void onDoubleClick(View view);

    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        //判断两次点击的时间间隔（间隔为1s）
        if ((currentTime - lastOwnClickTime) < 1000) {
            onDoubleClick(view);
            lastOwnClickTime = 0;
        } else {
            lastOwnClickTime = currentTime;
        }
        // After a double click fires, the next tap starts a new sequence.
        lastClickTime = currentTime;
    }
}
