/*
 * Has the same shape as the view_tab_layout holder but is built from the view_tab_layout_min
 * layout. The root is a TabLayout and doubles as tabLayout, and no child views are looked up.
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

public final class ViewTabLayoutMinBinding implements ViewBinding {
    @NonNull
    public final TabLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    public ViewTabLayoutMinBinding(@NonNull TabLayout rootView, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public TabLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTabLayoutMinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTabLayoutMinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot true would return parent, so it is always false and
        // attaching is done by hand just below.
        View root = inflater.inflate(R.layout.view_tab_layout_min, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTabLayoutMinBinding bind(@NonNull View rootView) {
        // An explicit null check is needed because the later cast would let null through silently.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No lookup happens here; the root is the tab layout, so a root of another type throws
        // ClassCastException.
        TabLayout tabLayout = (TabLayout) rootView;

        return new ViewTabLayoutMinBinding((TabLayout) rootView, tabLayout);
    }
}
