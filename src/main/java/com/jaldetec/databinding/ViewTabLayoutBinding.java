/*
 * Wraps a layout that consists of a single TabLayout, with rootView and tabLayout holding the same
 * object. The inflate methods hand the inflated view to bind, which only rejects null and casts
 * it.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.jaldetec.R;

public final class ViewTabLayoutBinding implements ViewBinding {
    @NonNull
    public final TabLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    public ViewTabLayoutBinding(@NonNull TabLayout rootView, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public TabLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the TabLayout and not parent, which
        // bind could not cast.
        View root = inflater.inflate(R.layout.view_tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTabLayoutBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check bind would build a holder whose
        // fields are both null; instead it throws with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup happens here, because the root is the tab layout itself; a root of
        // another type throws ClassCastException.
        TabLayout tabLayout = (TabLayout) rootView;

        return new ViewTabLayoutBinding((TabLayout) rootView, tabLayout);
    }
}
