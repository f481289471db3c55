package com.jaldetec.util;

import android.view.View;

/**
 * 双击事件监听
 */
public abstract class DoubleClickListener implements View.OnClickListener{

    /**
     * The timestamp is static, so every instance shares one click history. Two taps on different
     * views within a second count as a double click.
     */
    public static long lastClickTime;

    public abstract void onDoubleClick(View view);

    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        //判断两次点击的时间间隔（间隔为1s）
        if ((currentTime - lastClickTime) < 1000) {
            onDoubleClick(view);
        }
        // The timestamp updates on every click, so three quick taps fire the double-click callback
        // twice.
        lastClickTime = currentTime;
    }
}
