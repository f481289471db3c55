/*
 * Shows a centered, non-cancelable privacy consent dialog. Its body text carries two tappable
 * links, one opening the privacy policy page and one the user agreement page through
 * NavigationUtil. newInstance stores an update flag that onViewCreated reads to switch the title
 * to an update notice. The two buttons dismiss the dialog and report refusal or consent to the
 * callback as false or true.
 */
package com.jaldetec.ui.main;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldetec.R;
import com.jaldetec.util.AppUtils;
import com.jaldetec.util.OnBaseBackListener;
import com.jaldetec.util.view.NavigationUtil;

/**
 * 使用DialogFragment版本
 */
public class FirstPrivacyDialogFragment extends BaseUIDialogFragment {
    /**
     * Optional; when null the buttons only dismiss.
     */
    public OnBaseBackListener callback;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_fragment_first_privacy, container ,false);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(false);
        // getArguments() is non-null only when arguments were set, as newInstance does; creating
        // the fragment directly makes this line throw.
        boolean isUpdate = getArguments().getBoolean("key_update");
        TextView txt_body = view.findViewById(R.id.tv_privacy_bottom);
        TextView txt_title = view.findViewById(R.id.tv_title_privacy);
        // Without the flag the layout's own title stays.
        if (isUpdate) {
            txt_title.setText("协议更新提示");
        }
        SpannableString ss = new SpannableString(getString(R.string.text_privacy_bottom));
        // 两段可点击文字分别打开隐私政策和用户协议页面
        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void onClick(@androidx.annotation.NonNull View widget) {
                NavigationUtil.WebviewPrivacyActivity(getActivity());
            }

            @Override
            public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
                // Drops the default link underline and draws the link in the fixed color.
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#1FF4FE"));
            }
        };
        // Offsets are fixed positions in the string resource: chars 10 to 18 (end 19 is exclusive)
        // open the privacy page. Editing or translating text_privacy_bottom means moving these
        // offsets, and text shorter than the offsets makes setSpan throw.
        ss.setSpan(span1, 10, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan span2 = new ClickableSpan() {
            @Override
            public void onClick(@androidx.annotation.NonNull View widget) {
                NavigationUtil.WebviewUserAgreementActivity(getActivity());
            }

            @Override
            public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#1FF4FE"));
            }
        };
        // Chars 20 to 27 open the user agreement, leaving char 19 between the two links plain.
        ss.setSpan(span2, 20, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt_body.setText(ss);
        // A highlight color of 0 is transparent, so tapping a link shows no selection background.
        txt_body.setHighlightColor(0);
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpans.
        txt_body.setMovementMethod(LinkMovementMethod.getInstance());
        view.findViewById(R.id.tv_no_pass).setOnClickListener(v -> onCancelClick(v));
        view.findViewById(R.id.tv_pass).setOnClickListener(v -> onPassClick(v));
    }

    /**
     * Dismisses, then reports refusal as false.
     */
    private void onCancelClick(View v) {
        dismiss();

        if (callback != null) {
            callback.onBack(false, "");
        }
    }

    /**
     * Dismisses, then reports consent as true.
     */
    private void onPassClick(View v) {
        dismiss();

        if (callback != null) {
            callback.onBack(true, "");
        }
    }

    @Override
    public void setDialogWindow(Window window) {
        int ScreenWidth = AppUtils.getScreenWidth(getContext());
        // Same sizing as the other dialogs: screen width less 100 dp in pixels, content height,
        // centered.
        int ScreenPud = AppUtils.dip2px(getContext(), 100.0);
        window.setLayout(ScreenWidth-ScreenPud, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    public void setOnClickListener(OnBaseBackListener<Boolean> callback) {
        this.callback = callback;
    }

    /**
     * Required way to create this dialog, because onViewCreated reads "key_update" from the
     * arguments unconditionally; true switches the title to the update notice.
     */
    public static FirstPrivacyDialogFragment newInstance(boolean isUpdate) {
        Bundle args = new Bundle();
        args.putBoolean("key_update", isUpdate);
        FirstPrivacyDialogFragment fragment = new FirstPrivacyDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
