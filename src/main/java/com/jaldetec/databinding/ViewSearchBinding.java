/*
 * Wraps a layout whose top view is itself a SearchView and exposes it both as the root and as
 * searchView. Both inflate methods pass the inflated view into bind, which does no child lookup;
 * it only rejects null and casts the root.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvodor.ui.widget.SearchView;
import com.jaldetec.R;

public final class ViewSearchBinding implements ViewBinding {
    @NonNull
    public final SearchView rootView;

    @NonNull
    public final SearchView searchView;

    public ViewSearchBinding(@NonNull SearchView rootView, @NonNull SearchView searchView) {
        this.rootView = rootView;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public SearchView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflater returns the SearchView rather than parent, which
        // bind could not cast; attaching is done on the next line.
        View root = inflater.inflate(R.layout.view_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSearchBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // searchView and rootView are the same object, and a root that is not a SearchView throws
        // ClassCastException here.
        SearchView searchView = (SearchView) rootView;

        return new ViewSearchBinding((SearchView) rootView, searchView);
    }
}
