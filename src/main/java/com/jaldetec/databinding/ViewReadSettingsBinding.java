/*
 * Binds the reader settings panel layout to typed fields, using the same inflate-then-bind path as
 * the menu binding. inflate builds R.layout.view_read_settings, bind resolves eight required
 * children by id, and the constructor stores them. A missing child stops binding with a
 * NullPointerException naming its id, so a returned binding always has every field set.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.jaldetec.R;

/**
 * Every field is final and filled once by the constructor. root needs no lookup of its own because
 * it is the view passed to bind.
 */
public final class ViewReadSettingsBinding implements ViewBinding {
    public final LinearLayout root;

    @NonNull
    public final MaterialButton btnFlipPage;

    @NonNull
    public final ImageButton btnMenuClose;

    @NonNull
    public final MaterialButton doublePageMode;

    @NonNull
    public final SwitchMaterial hideNavigationBar;

    @NonNull
    public final SwitchMaterial hideStatusBar;

    @NonNull
    public final TextView settingTitle;

    @NonNull
    public final LinearLayout themeSelectionContainer;

    @NonNull
    public final SwitchMaterial volumeKeyPage;

    /**
     * Arguments arrive positionally from bind. Three SwitchMaterial parameters sit next to each
     * other, so swapping them would compile but cross-wire the toggles.
     */
    public ViewReadSettingsBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btnFlipPage, @NonNull ImageButton btnMenuClose,
            @NonNull MaterialButton doublePageMode, @NonNull SwitchMaterial hideNavigationBar,
            @NonNull SwitchMaterial hideStatusBar, @NonNull TextView settingTitle,
            @NonNull LinearLayout themeSelectionContainer,
            @NonNull SwitchMaterial volumeKeyPage) {
        this.root = rootView;
        this.btnFlipPage = btnFlipPage;
        this.btnMenuClose = btnMenuClose;
        this.doublePageMode = doublePageMode;
        this.hideNavigationBar = hideNavigationBar;
        this.hideStatusBar = hideStatusBar;
        this.settingTitle = settingTitle;
        this.themeSelectionContainer = themeSelectionContainer;
        this.volumeKeyPage = volumeKeyPage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewReadSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root element's layout_ attributes are not applied until the view
        // is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewReadSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. attachToRoot stays false, so the returned view is
        // the layout root. When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.view_read_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewReadSettingsBinding bind(@NonNull View rootView) {
        int id;
        // Same single-exit pattern: id is set before each search, so a break leaves it naming the
        // missing view. Only the first missing view in this order is reported.
        missingId: {
            id = R.id.btn_flip_page;
            MaterialButton btnFlipPage = ViewBindings.findChildViewById(rootView, id);
            if (btnFlipPage == null) {
                break missingId;
            }

            id = R.id.btn_menu_close;
            ImageButton btnMenuClose = ViewBindings.findChildViewById(rootView, id);
            if (btnMenuClose == null) {
                break missingId;
            }

            id = R.id.double_page_mode;
            MaterialButton doublePageMode = ViewBindings.findChildViewById(rootView, id);
            if (doublePageMode == null) {
                break missingId;
            }

            id = R.id.hide_navigation_bar;
            SwitchMaterial hideNavigationBar = ViewBindings.findChildViewById(rootView, id);
            if (hideNavigationBar == null) {
                break missingId;
            }

            id = R.id.hide_status_bar;
            SwitchMaterial hideStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (hideStatusBar == null) {
                break missingId;
            }

            id = R.id.setting_title;
            TextView settingTitle = ViewBindings.findChildViewById(rootView, id);
            if (settingTitle == null) {
                break missingId;
            }

            id = R.id.theme_selection_container;
            LinearLayout themeSelectionContainer = ViewBindings.findChildViewById(rootView, id);
            if (themeSelectionContainer == null) {
                break missingId;
            }

            id = R.id.volume_key_page;
            SwitchMaterial volumeKeyPage = ViewBindings.findChildViewById(rootView, id);
            if (volumeKeyPage == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed. The cast throws ClassCastException
            // unless rootView is a LinearLayout, so bind must receive this layout's top-level
            // view.
            return new ViewReadSettingsBinding((LinearLayout) rootView, btnFlipPage, btnMenuClose,
                    doublePageMode, hideNavigationBar, hideStatusBar, settingTitle,
                    themeSelectionContainer, volumeKeyPage);
        }
        // Turns the numeric id into its resource name for the message. For example, if the first
        // seven views are found but volume_key_page is absent, id is left at
        // R.id.volume_key_page and that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
