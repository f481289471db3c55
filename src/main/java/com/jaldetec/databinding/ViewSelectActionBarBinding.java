/*
 * Binds the four controls of the view_select_action_bar layout under its LinearLayout root: two
 * AccentStrokeTextView buttons, a ThemeCheckBox and an image view. Inflation and binding follow
 * one path: inflate produces the tree and bind resolves each control by ID, failing on the first
 * absent one. The resulting holder keeps these references in final fields and exposes the root
 * through getRoot.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.lib.theme.view.ThemeCheckBox;
import com.selvodor.ui.widget.text.AccentStrokeTextView;
import com.jaldetec.R;

public final class ViewSelectActionBarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AccentStrokeTextView btnRevertSelection;

    @NonNull
    public final AccentStrokeTextView btnSelectActionMain;

    @NonNull
    public final ThemeCheckBox cbSelectedAll;

    @NonNull
    public final AppCompatImageView ivMenuMore;

    public ViewSelectActionBarBinding(@NonNull LinearLayout rootView,
            @NonNull AccentStrokeTextView btnRevertSelection, @NonNull AccentStrokeTextView btnSelectActionMain,
            @NonNull ThemeCheckBox cbSelectedAll, @NonNull AppCompatImageView ivMenuMore) {
        // Only stores the references; the parameters follow the same order as the lookups in bind,
        // and two of them share a type, so their positions must not be swapped.
        this.rootView = rootView;
        this.btnRevertSelection = btnRevertSelection;
        this.btnSelectActionMain = btnSelectActionMain;
        this.cbSelectedAll = cbSelectedAll;
        this.ivMenuMore = ivMenuMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSelectActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSelectActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attachToRoot false so that bind is handed the layout root
        // even when parent is given; parent serves only to shape the root's layout params.
        View root = inflater.inflate(R.layout.view_select_action_bar, parent, false);
        if (attachToParent) {
            // This call dereferences parent directly, so attachToParent true with a null parent is
            // not a supported combination.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSelectActionBarBinding bind(@NonNull View rootView) {
        int id;
        // A break from any failed lookup below jumps past the return to the error code, leaving id
        // at the view that could not be found.
        missingId: {
            id = R.id.btn_revert_selection;
            // A view with this ID but of another class fails with ClassCastException at this
            // assignment rather than with the missing-view error.
            AccentStrokeTextView btnRevertSelection = ViewBindings.findChildViewById(rootView, id);
            if (btnRevertSelection == null) {
                break missingId;
            }

            id = R.id.btn_select_action_main;
            AccentStrokeTextView btnSelectActionMain = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectActionMain == null) {
                break missingId;
            }

            id = R.id.cb_selected_all;
            ThemeCheckBox cbSelectedAll = ViewBindings.findChildViewById(rootView, id);
            if (cbSelectedAll == null) {
                break missingId;
            }

            id = R.id.iv_menu_more;
            AppCompatImageView ivMenuMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMenuMore == null) {
                break missingId;
            }

            // Once all four are found, the root is cast to LinearLayout; no earlier step checks
            // the root's own type.
            return new ViewSelectActionBarBinding((LinearLayout) rootView, btnRevertSelection, btnSelectActionMain,
                    cbSelectedAll, ivMenuMore);
        }
        // Example: if iv_menu_more is absent, the three earlier lookups pass, id is left at
        // iv_menu_more, and the message ends with that resource's qualified name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
