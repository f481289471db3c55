/*
 * Shows a centered, non-cancelable confirmation dialog with two buttons. Each button first
 * dismisses the dialog, then reports the choice to the callback set through setOnClickListener:
 * true for sign-out, false for cancel, always with an empty string.
 */
package com.jaldetec.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldetec.R;
import com.jaldetec.ui.main.BaseUIDialogFragment;
import com.jaldetec.util.AppUtils;
import com.jaldetec.util.OnBaseBackListener;

/**
 * 使用DialogFragment版本
 */
public class SignOutDialogFragment extends BaseUIDialogFragment {
    /**
     * Optional; when null the buttons only dismiss.
     */
    public OnBaseBackListener callback;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_fragment_sign_out, container ,false);
        // Requested while the view is being created, before the window's content is set, as window
        // features require.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back press does not close it, so the user must answer with one of the two buttons.
        setCancelable(false);

        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> onCancelClick(v));
        view.findViewById(R.id.tv_signout).setOnClickListener(v -> onConfirmClick(v));
    }

    /**
     * Dismisses first, then reports false.
     */
    public final void onCancelClick(View v) {
        dismiss();

        if (callback != null) {
            callback.onBack(false, "");
        }
    }

    /**
     * Dismisses first, then reports true.
     */
    public final void onConfirmClick(View v) {
        dismiss();

        if (callback != null) {
            callback.onBack(true, "");
        }
    }

    @Override
    public void setDialogWindow(Window window) {
        int ScreenWidth = AppUtils.getScreenWidth(getContext());
        // Screen width less 100 dp converted to pixels, content height, centered.
        int ScreenPud = AppUtils.dip2px(getContext(), 100.0);
        window.setLayout(ScreenWidth-ScreenPud, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    public void setOnClickListener(OnBaseBackListener<Boolean> callback) {
        this.callback = callback;
    }

    /**
     * Puts isUpdate into the arguments under "key_update" before returning the new fragment.
     */
    public static SignOutDialogFragment newInstance(boolean isUpdate) {
        Bundle args = new Bundle();
        args.putBoolean("key_update", isUpdate);
        SignOutDialogFragment fragment = new SignOutDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
