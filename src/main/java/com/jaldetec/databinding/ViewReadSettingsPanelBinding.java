/*
 * Holds typed references to the views of the view_read_settings_panel layout, so callers reach
 * them without their own lookups. Callers either inflate the layout through one of the inflate
 * methods or hand an already inflated root to bind, and both paths end in bind. bind looks up all
 * ten named child views in a fixed order and builds the holder only if every one is found. Every
 * field is final and set once in the constructor, so a holder always refers to a single tree, and
 * a missing view makes bind throw instead of returning a partly filled holder.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.jaldetec.R;

public final class ViewReadSettingsPanelBinding implements ViewBinding {
    /**
     * The layout's top-level view is the same object that bind was given, cast to LinearLayout,
     * and the same one getRoot returns.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnFlipPage;

    @NonNull
    public final LinearLayout btnFlipPageContainer;

    @NonNull
    public final ImageButton btnPanelClose;

    @NonNull
    public final TextView doublePageMode;

    @NonNull
    public final LinearLayout doublePageModeContainer;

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

    public ViewReadSettingsPanelBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFlipPage,
            @NonNull LinearLayout btnFlipPageContainer, @NonNull ImageButton btnPanelClose,
            @NonNull TextView doublePageMode, @NonNull LinearLayout doublePageModeContainer,
            @NonNull SwitchMaterial hideNavigationBar, @NonNull SwitchMaterial hideStatusBar,
            @NonNull TextView settingTitle, @NonNull LinearLayout themeSelectionContainer,
            @NonNull SwitchMaterial volumeKeyPage) {
        // The constructor only stores the references and performs no lookups or null checks, so
        // code that calls it directly must supply the same views bind would have found, in this
        // parameter order.
        this.rootView = rootView;
        this.btnFlipPage = btnFlipPage;
        this.btnFlipPageContainer = btnFlipPageContainer;
        this.btnPanelClose = btnPanelClose;
        this.doublePageMode = doublePageMode;
        this.doublePageModeContainer = doublePageModeContainer;
        this.hideNavigationBar = hideNavigationBar;
        this.hideStatusBar = hideStatusBar;
        this.settingTitle = settingTitle;
        this.themeSelectionContainer = themeSelectionContainer;
        this.volumeKeyPage = volumeKeyPage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewReadSettingsPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to generate layout params from, so the root's
        // layout_ attributes are not applied; use the three-argument form when the container is
        // known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewReadSettingsPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, even when attaching, because with true the inflater would
        // return parent instead of the layout root and bind would search the wrong view. Passing
        // parent still lets the inflater build layout params suited to that container.
        View root = inflater.inflate(R.layout.view_read_settings_panel, parent, false);
        if (attachToParent) {
            // Attaching happens here, after inflation, so parent gains exactly one child, the
            // layout root, before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewReadSettingsPanelBinding bind(@NonNull View rootView) {
        // Always holds the ID of the lookup in progress, so after a break it names the view that
        // was not found.
        int id;
        // Leaving this labeled block by break skips the return and falls through to the exception;
        // only when all ten lookups succeed does the return exit the method.
        missingId: {
            id = R.id.btn_flip_page;
            // The lookup searches the views under rootView, and a null result means no view with
            // this ID exists there. A view with this ID but of another class fails with
            // ClassCastException at this assignment rather than with the missing-view error.
            TextView btnFlipPage = ViewBindings.findChildViewById(rootView, id);
            if (btnFlipPage == null) {
                break missingId;
            }

            id = R.id.btn_flip_page_container;
            LinearLayout btnFlipPageContainer = ViewBindings.findChildViewById(rootView, id);
            if (btnFlipPageContainer == null) {
                break missingId;
            }

            id = R.id.btn_panel_close;
            ImageButton btnPanelClose = ViewBindings.findChildViewById(rootView, id);
            if (btnPanelClose == null) {
                break missingId;
            }

            id = R.id.double_page_mode;
            TextView doublePageMode = ViewBindings.findChildViewById(rootView, id);
            if (doublePageMode == null) {
                break missingId;
            }

            id = R.id.double_page_mode_container;
            LinearLayout doublePageModeContainer = ViewBindings.findChildViewById(rootView, id);
            if (doublePageModeContainer == null) {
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

            // The root itself is cast to LinearLayout only after every lookup has passed, so a
            // complete tree with a root of another type throws ClassCastException here.
            return new ViewReadSettingsPanelBinding((LinearLayout) rootView, btnFlipPage, btnFlipPageContainer,
                    btnPanelClose, doublePageMode, doublePageModeContainer, hideNavigationBar, hideStatusBar,
                    settingTitle, themeSelectionContainer, volumeKeyPage);
        }
        // Worked case: if the tree lacks hide_status_bar, the first six lookups succeed and id is
        // left at that resource. getResourceName then turns it into the package:type/entry name
        // shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
