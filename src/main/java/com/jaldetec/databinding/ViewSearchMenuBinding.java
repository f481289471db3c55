/*
 * Gives typed access to the eighteen views inside the view_search_menu layout, whose root is a
 * ConstraintLayout. Both inflate methods produce the view tree and pass its root to bind. bind
 * resolves every child by ID in declaration order and returns a holder only when all are present;
 * otherwise it throws, naming the first absent ID. The holder cannot change after construction,
 * because its fields are final and assigned once, so a re-inflated layout needs a new holder.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaldetec.R;

public final class ViewSearchMenuBinding implements ViewBinding {
    /**
     * This is the ConstraintLayout that bind was given, and the value getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton fabLeft;

    @NonNull
    public final FloatingActionButton fabRight;

    @NonNull
    public final AppCompatImageView ivMainMenu;

    @NonNull
    public final AppCompatImageView ivSearchContentDown;

    @NonNull
    public final AppCompatImageView ivSearchContentUp;

    @NonNull
    public final AppCompatImageView ivSearchExit;

    @NonNull
    public final AppCompatImageView ivSearchResults;

    @NonNull
    public final LinearLayout llBottomBg;

    @NonNull
    public final LinearLayout llBottomMenu;

    @NonNull
    public final LinearLayout llMainMenu;

    @NonNull
    public final LinearLayout llSearchBaseInfo;

    @NonNull
    public final LinearLayout llSearchExit;

    @NonNull
    public final LinearLayout llSearchResults;

    @NonNull
    public final TextView tvCurrentSearchInfo;

    @NonNull
    public final TextView tvMainMenu;

    @NonNull
    public final TextView tvSearchExit;

    @NonNull
    public final TextView tvSearchResults;

    /**
     * vwMenuBg is typed only as View, so callers get no subclass methods without their own cast,
     * and bind accepts any view class under this ID.
     */
    @NonNull
    public final View vwMenuBg;

    public ViewSearchMenuBinding(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton fabLeft,
            @NonNull FloatingActionButton fabRight, @NonNull AppCompatImageView ivMainMenu,
            @NonNull AppCompatImageView ivSearchContentDown, @NonNull AppCompatImageView ivSearchContentUp,
            @NonNull AppCompatImageView ivSearchExit, @NonNull AppCompatImageView ivSearchResults,
            @NonNull LinearLayout llBottomBg, @NonNull LinearLayout llBottomMenu, @NonNull LinearLayout llMainMenu,
            @NonNull LinearLayout llSearchBaseInfo, @NonNull LinearLayout llSearchExit,
            @NonNull LinearLayout llSearchResults, @NonNull TextView tvCurrentSearchInfo, @NonNull TextView tvMainMenu,
            @NonNull TextView tvSearchExit, @NonNull TextView tvSearchResults, @NonNull View vwMenuBg) {
        // The parameter order matches both bind's call and the field list. Swapping two views of
        // the same type here or in bind would still compile but attach them to the wrong fields.
        this.rootView = rootView;
        this.fabLeft = fabLeft;
        this.fabRight = fabRight;
        this.ivMainMenu = ivMainMenu;
        this.ivSearchContentDown = ivSearchContentDown;
        this.ivSearchContentUp = ivSearchContentUp;
        this.ivSearchExit = ivSearchExit;
        this.ivSearchResults = ivSearchResults;
        this.llBottomBg = llBottomBg;
        this.llBottomMenu = llBottomMenu;
        this.llMainMenu = llMainMenu;
        this.llSearchBaseInfo = llSearchBaseInfo;
        this.llSearchExit = llSearchExit;
        this.llSearchResults = llSearchResults;
        this.tvCurrentSearchInfo = tvCurrentSearchInfo;
        this.tvMainMenu = tvMainMenu;
        this.tvSearchExit = tvSearchExit;
        this.tvSearchResults = tvSearchResults;
        this.vwMenuBg = vwMenuBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSearchMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not turned into layout params until
        // the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSearchMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the ConstraintLayout and not parent;
        // parent only shapes the root's layout params.
        View root = inflater.inflate(R.layout.view_search_menu, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it directly.
            parent.addView(root);
        }
        // In both cases bind receives the layout root, never parent.
        return bind(root);
    }

    @NonNull
    public static ViewSearchMenuBinding bind(@NonNull View rootView) {
        // id is kept in step with each lookup so the error after the block can name the failing
        // ID.
        int id;
        // Any failed lookup breaks out of this block, skipping the return and reaching the throw;
        // a full pass returns from inside it.
        missingId: {
            id = R.id.fabLeft;
            // The order of these lookups decides which ID is reported when several are missing.
            // For example, with both fabRight and vw_menu_bg absent, only fabRight is named,
            // because the search stops at the first failure.
            FloatingActionButton fabLeft = ViewBindings.findChildViewById(rootView, id);
            if (fabLeft == null) {
                break missingId;
            }

            id = R.id.fabRight;
            FloatingActionButton fabRight = ViewBindings.findChildViewById(rootView, id);
            if (fabRight == null) {
                break missingId;
            }

            id = R.id.iv_main_menu;
            AppCompatImageView ivMainMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMainMenu == null) {
                break missingId;
            }

            id = R.id.iv_search_content_down;
            AppCompatImageView ivSearchContentDown = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchContentDown == null) {
                break missingId;
            }

            id = R.id.iv_search_content_up;
            AppCompatImageView ivSearchContentUp = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchContentUp == null) {
                break missingId;
            }

            id = R.id.iv_search_exit;
            AppCompatImageView ivSearchExit = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchExit == null) {
                break missingId;
            }

            id = R.id.iv_search_results;
            AppCompatImageView ivSearchResults = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchResults == null) {
                break missingId;
            }

            id = R.id.ll_bottom_bg;
            LinearLayout llBottomBg = ViewBindings.findChildViewById(rootView, id);
            if (llBottomBg == null) {
                break missingId;
            }

            id = R.id.ll_bottom_menu;
            LinearLayout llBottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (llBottomMenu == null) {
                break missingId;
            }

            id = R.id.ll_main_menu;
            LinearLayout llMainMenu = ViewBindings.findChildViewById(rootView, id);
            if (llMainMenu == null) {
                break missingId;
            }

            id = R.id.ll_search_base_info;
            LinearLayout llSearchBaseInfo = ViewBindings.findChildViewById(rootView, id);
            if (llSearchBaseInfo == null) {
                break missingId;
            }

            id = R.id.ll_search_exit;
            LinearLayout llSearchExit = ViewBindings.findChildViewById(rootView, id);
            if (llSearchExit == null) {
                break missingId;
            }

            id = R.id.ll_search_results;
            LinearLayout llSearchResults = ViewBindings.findChildViewById(rootView, id);
            if (llSearchResults == null) {
                break missingId;
            }

            id = R.id.tv_current_search_info;
            TextView tvCurrentSearchInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentSearchInfo == null) {
                break missingId;
            }

            id = R.id.tv_main_menu;
            TextView tvMainMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvMainMenu == null) {
                break missingId;
            }

            id = R.id.tv_search_exit;
            TextView tvSearchExit = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchExit == null) {
                break missingId;
            }

            id = R.id.tv_search_results;
            TextView tvSearchResults = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchResults == null) {
                break missingId;
            }

            id = R.id.vw_menu_bg;
            // Because the target type is View, any view under this ID matches; only its absence
            // stops the binding.
            View vwMenuBg = ViewBindings.findChildViewById(rootView, id);
            if (vwMenuBg == null) {
                break missingId;
            }

            // The cast of the root is the last check. A tree with every ID but a root that is not
            // a ConstraintLayout fails here with ClassCastException, not with the missing-view
            // error.
            return new ViewSearchMenuBinding((ConstraintLayout) rootView, fabLeft, fabRight, ivMainMenu,
                    ivSearchContentDown, ivSearchContentUp, ivSearchExit, ivSearchResults, llBottomBg, llBottomMenu,
                    llMainMenu, llSearchBaseInfo, llSearchExit, llSearchResults, tvCurrentSearchInfo, tvMainMenu,
                    tvSearchExit, tvSearchResults, vwMenuBg);
        }
        // Reached only through a break. For example, a tree lacking ll_bottom_menu fails after
        // eight successful lookups, and the NullPointerException carries that ID's
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
