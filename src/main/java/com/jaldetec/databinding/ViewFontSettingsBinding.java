/*
 * Turns the font settings layout into one object with a typed field for each view. The inflate
 * overloads build the view tree from the layout resource and pass its root to bind. bind finds
 * each required child by ID and hands all of them to the constructor. A caller can use bind
 * directly on a view that already holds this layout. Because bind checks every view before the
 * constructor runs, a missing view fails at bind time rather than later, when a field is first
 * used.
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
 * 字体设置视图
 */
public final class ViewFontSettingsBinding implements ViewBinding {
    /**
     * This is the layout's top-level container and the object getRoot returns. bind only accepts a
     * root that is a LinearLayout.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageButton btnMenuClose;

    @NonNull
    public final SeekBar fontSizeSeekbar;

    @NonNull
    public final TextView fontSizeValue;

    @NonNull
    public final SeekBar lineSpacingSeekbar;

    @NonNull
    public final TextView lineSpacingValue;

    @NonNull
    public final TextView settingTitle;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * bind passes the views by position. Adding or reordering a view means changing this signature
     * and the call in bind together.
     */
    public ViewFontSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnMenuClose,
            @NonNull SeekBar fontSizeSeekbar, @NonNull TextView fontSizeValue,
            @NonNull SeekBar lineSpacingSeekbar, @NonNull TextView lineSpacingValue,
            @NonNull TextView settingTitle, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.root = rootView;
        this.btnMenuClose = btnMenuClose;
        this.fontSizeSeekbar = fontSizeSeekbar;
        this.fontSizeValue = fontSizeValue;
        this.lineSpacingSeekbar = lineSpacingSeekbar;
        this.lineSpacingValue = lineSpacingValue;
        this.settingTitle = settingTitle;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewFontSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null here, so the inflated root gets no layout params from a parent and is
        // not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFontSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent false, the inflater still uses parent to build the root's layout
        // params, and it returns the layout's own root rather than parent. Attaching is then done
        // by hand below.
        View root = inflater.inflate(R.layout.view_font_settings, parent, false);
        // If the flag is true and parent is null, this throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFontSettingsBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so an early exit reports the first
        // view that is missing. For example, if btn_menu_close is found but font_size_seekbar is
        // not, the message names font_size_seekbar.
        int id = R.id.btn_menu_close;
        // 任一必需子视图缺失时跳出，并报告缺失的 ID
        missingView: {
            ImageButton btnMenuClose = ViewBindings.findChildViewById(rootView, id);
            if (btnMenuClose == null) {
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
            // This cast throws a ClassCastException if rootView is not a LinearLayout, even when
            // every child view was found.
            return new ViewFontSettingsBinding((LinearLayout) rootView, btnMenuClose, fontSizeSeekbar, fontSizeValue,
                    lineSpacingSeekbar, lineSpacingValue, settingTitle, tabLayout, viewPager);
        }
        // This is reached only through a break. getResourceName turns the numeric id into its full
        // resource name, so the message is readable.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
