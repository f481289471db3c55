/*
 * Shows the first-purchase dialog, reporting the user's choice through one callback. The layout is
 * inflated without a title bar, and back presses and outside taps cannot close it. Tapping the
 * close text or the image dismisses the dialog first and then passes false or true to the
 * listener. The window is centred and sized to the screen width minus 100dp.
 */
package com.jaldetec.ui.pay;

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
 * 首次购买的弹窗
 */
public  class PayFirstDialogFragment extends BaseUIDialogFragment{

    public OnBaseBackListener backListener;


    /**
     * Keeps the update flag under "key_update" in the arguments Bundle, which the framework
     * restores when the fragment is recreated.
     */
    public static PayFirstDialogFragment newInstance(boolean update) {
        Bundle args = new Bundle();
        args.putBoolean("key_update",update);
        PayFirstDialogFragment fragment = new PayFirstDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_first_pay, container, false);
        // Window features must be requested before the dialog's content is set, which happens only
        // after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With cancel disabled, the two click handlers below are the only ways the dialog closes.
        setCancelable(false);
        view.findViewById(R.id.tv_close).setOnClickListener(v -> onCloseClick(v));

        view.findViewById(R.id.image).setOnClickListener(v -> onConfirmClick(v));


    }
    /**
     * Dismisses before calling back, so the listener runs with the dialog already closing; it
     * receives false and an empty message.
     */
    private void onCloseClick(View view){
        dismiss();
        if (backListener != null) {
            backListener.onBack(false,"");
        }
    }
    /**
     * Same order as closing, but it reports true so the caller can start the purchase.
     */
    private void onConfirmClick(View view){
        dismiss();
        if (backListener != null) {
            backListener.onBack(true,"");
        }
    }
    @Override
    public void setDialogWindow(Window window) {
        int screenWidth = AppUtils.getScreenWidth(getContext());
        // For example, a 1080px-wide screen at density 3 gives 1080 - 300 = 780px, leaving 50dp on
        // each side.
        window.setLayout(screenWidth - AppUtils.dip2px(getContext(), 100.0), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }
    public void setOnClickListener(OnBaseBackListener<Boolean> listener){
        this.backListener=listener;
    }
}
