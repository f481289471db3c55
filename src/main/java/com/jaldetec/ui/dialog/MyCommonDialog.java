/*
 * Builds a plain Dialog from a layout resource. It is stretched to full width with content height,
 * placed by the given gravity, drawn with a transparent, unpadded frame, and closable by back
 * press or an outside touch. Callers then fill it through setText, setVisibility and setOnClick,
 * which look views up by id in that layout. Every click wired through setOnClick also closes the
 * dialog.
 */
package com.jaldetec.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jaldetec.R;

public class MyCommonDialog extends Dialog {
    /**
     * Always applies the BottomDialog window animation; the four-argument constructor can skip it.
     */
    public MyCommonDialog(@NonNull Context context, int layout, int gravity) {
        super(context);
        setContentView(layout);
        Window dialogWindow = getWindow();
        // Clearing the decor background and padding lets the layout's own shape reach the window
        // edges instead of the default dialog frame.
        dialogWindow.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(gravity);
        // Width fills the screen, height follows the content.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnim(dialogWindow);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public MyCommonDialog(@NonNull Context context, int layout, int gravity, boolean isanim) {
        super(context);
        setContentView(layout);
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(gravity);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With isanim false the window keeps the default window animation.
        if (isanim) {
            setAnim(dialogWindow);
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Overridable, and both constructors call it, so a subclass override runs during construction,
     * before the subclass's own fields are initialised.
     */
    public void setAnim(Window dialogWindow) {
        dialogWindow.setWindowAnimations(R.style.BottomDialog);
    }

    /**
     * 设置内容
     *
     * @param id   id
     * @param text 内容
     */
    public void setText(int id, String text) {
        // Does nothing when the id is absent from the layout or the text is null or empty, so an
        // empty string leaves the layout's default text in place.
        TextView tv_xjb = (TextView) findViewById(id);
        if (tv_xjb != null) {
            if (isNoEmpty(text)) {
                tv_xjb.setText(text);
            }
        }
    }

    /**
     * True for null or zero length; text made only of spaces counts as non-empty.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNoEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    /**
     * 点击事件
     *
     * @param id       id
     * @param listener 点击事件
     */
    public void setOnClick(int id, View.OnClickListener listener) {
        // The wrapper dismisses after the listener runs, even when listener is null, so passing
        // null turns the view into a plain close button.
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
    }

    /**
     * 设置显示或隐藏
     *
     * @param id id
     */
    public void setVisibility(int id, boolean isShow) {
        // Uses GONE rather than INVISIBLE, so a hidden view also gives up its layout space; ids
        // not found in the layout are ignored.
        View view = findViewById(id);
        if (view != null) {
            if (isShow) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }
}
