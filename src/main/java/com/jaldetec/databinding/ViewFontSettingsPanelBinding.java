/*
 * Turns the font settings panel layout into one object with a typed field for each view. The
 * inflate overloads build the layout and pass its root to bind. bind looks up the close button,
 * the two SeekBar and TextView pairs, the title, the tabs and the pager in a fixed order, then
 * passes them to the constructor. If any view is missing, no binding is created; bind throws an
 * exception that names the missing view's ID.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jaldetec.R;

/**
 * 字体设置面板视图
 */
public final class ViewFontSettingsPanelBinding implements ViewBinding {
    /**
     * This is the panel's top-level container and what getRoot returns. bind requires the root
     * view to be a LinearLayout.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView settingTitle;

    @NonNull
    public final ImageButton btnPanelClose;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final SeekBar fontSizeSeekbar;

    @NonNull
    public final TextView fontSizeValue;

    @NonNull
    public final SeekBar lineSpacingSeekbar;

    @NonNull
    public final TextView lineSpacingValue;

    /**
     * The parameter order here does not follow the order of the field declarations. Only the
     * position of each argument in bind's call decides which view goes into which field. Swapping
     * two TextView or two SeekBar arguments there would still compile, but it would bind the wrong
     * views.
     */
    public ViewFontSettingsPanelBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnPanelClose,
            @NonNull SeekBar fontSizeSeekbar, @NonNull TextView fontSizeValue,
            @NonNull SeekBar lineSpacingSeekbar, @NonNull TextView lineSpacingValue,
            @NonNull TextView settingTitle, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.root = rootView;
        this.settingTitle = settingTitle;
        this.btnPanelClose = btnPanelClose;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.fontSizeSeekbar = fontSizeSeekbar;
        this.fontSizeValue = fontSizeValue;
        this.lineSpacingSeekbar = lineSpacingSeekbar;
        this.lineSpacingValue = lineSpacingValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewFontSettingsPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null, so the panel's root is created without a parent's layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFontSettingsPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only to build layout params here. The returned view is the panel's own
        // root, which bind needs, not parent.
        View root = inflater.inflate(R.layout.view_font_settings_panel, parent, false);
        // A true flag needs a non-null parent. Otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFontSettingsPanelBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so when the block is left early, id still names the view that
        // was not found.
        int id = R.id.btn_panel_close;
        // 任一必需子视图缺失时跳出，并报告缺失的 ID
        missingView: {
            ImageButton btnPanelClose = ViewBindings.findChildViewById(rootView, id);
            if (btnPanelClose == null) {
                break missingView;
            }
            id = R.id.font_size_seekbar;
            SeekBar fontSizeSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (fontSizeSeekbar == null) {
                break missingView;
            }
            id = R.id.font_size_value;
            TextView fontSizeValue = ViewBindings.findChildViewById(rootView, id);
            if (fontSizeValue == null) {
                break missingView;
            }
            id = R.id.line_spacing_seekbar;
            SeekBar lineSpacingSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (lineSpacingSeekbar == null) {
                break missingView;
            }
            id = R.id.line_spacing_value;
            TextView lineSpacingValue = ViewBindings.findChildViewById(rootView, id);
            if (lineSpacingValue == null) {
                break missingView;
            }
            id = R.id.setting_title;
            TextView settingTitle = ViewBindings.findChildViewById(rootView, id);
            if (settingTitle == null) {
                break missingView;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingView;
            }
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingView;
            }
            // This cast throws a ClassCastException if rootView is not a LinearLayout.
            return new ViewFontSettingsPanelBinding((LinearLayout) rootView, btnPanelClose, fontSizeSeekbar,
                    fontSizeValue, lineSpacingSeekbar, lineSpacingValue, settingTitle, tabLayout, viewPager);
        }
        // This line runs only after a break. It turns the failed id into its resource name for the
        // exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
