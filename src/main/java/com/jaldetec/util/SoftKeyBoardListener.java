/*
 * Detects the soft keyboard opening and closing by watching the height of the window's visible
 * area. A global layout listener on the decor view compares each new height with the last recorded
 * one. A drop of more than 200px is reported as the keyboard showing, and a rise of more than
 * 200px as it hiding, each with the pixel difference. Setting a null listener detaches the
 * observer.
 */
package com.jaldetec.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyBoardListener {

    //界面最外层的View
    public View decorView;
    /**
     * Zero means no baseline has been recorded yet.
     */
    public int previousHeight;

    //添加响应事件
    public OnSoftKeyBoardChangeListener listener;


    public SoftKeyBoardListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // With a null activity nothing is registered, and the listener never fires.
        if (activity == null) {
            return;
        }
        this.listener = listener;
        decorView = activity.getWindow().getDecorView();
        if (decorView == null) {
            return;
        }
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);

    }

    /**
     * Field initialisers run before the constructor body, so this listener already exists when the
     * constructor registers it.
     */
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            if (decorView == null) {
                // The layout listener was already removed when decorView was cleared.
                return;
            }
            //获取当前界面的可视部分
            Rect r = new Rect();
            decorView.getWindowVisibleDisplayFrame(r);
            //获取可视部分高度
            int height = r.height();
            // The first layout only records the baseline and reports nothing.
            if (previousHeight == 0) {
                //初始化
                previousHeight = height;
                return;
            }
            if (previousHeight == height) {
                //界面没有变化
                return;
            }
            // For example, a previous height of 2000 and a current one of 1200 reports
            // keyBoardShow(800) and stores 1200; changes of 200px or less keep the old baseline.
            if (previousHeight - height > 200) {
                //键盘弹出了
                if (listener != null) {
                    listener.keyBoardShow(previousHeight - height);
                }
                previousHeight = height;
                return;
            }
            if (height - previousHeight > 200) {
                //键盘收起了
                if (listener != null) {
                    listener.keyBoardHide(height - previousHeight);
                }
                previousHeight = height;
                return;
            }

        }
    };

    //公开接口
    public void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
        // After removal decorView is null, so a later non-null listener is stored but gets no
        // callbacks, because no observer is attached.
        if (listener == null && decorView != null) {
            //移除监听
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            decorView = null;
        }
    }


    //键盘收缩
    public interface OnSoftKeyBoardChangeListener {

        void keyBoardHide(int height);

        void keyBoardShow(int height);

    }

}
