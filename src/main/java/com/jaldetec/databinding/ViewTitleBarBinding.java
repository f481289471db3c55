/*
 * Wraps the view_title_bar layout, whose only view is an androidx Toolbar, offered both as the
 * root and as toolbar. Both inflate paths end in bind, which rejects null and casts the root
 * without searching any children.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jaldetec.R;

public final class ViewTitleBarBinding implements ViewBinding {
    @NonNull
    public final Toolbar rootView;

    @NonNull
    public final Toolbar toolbar;

    public ViewTitleBarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent, if given, supplies layout params for the Toolbar but is never the returned view,
        // since attachToRoot is false.
        View root = inflater.inflate(R.layout.view_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTitleBarBinding bind(@NonNull View rootView) {
        // The check turns a null argument into an immediate failure, because a cast of null would
        // otherwise yield a holder with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // rootView and toolbar end up as the same instance. A platform android.widget.Toolbar or
        // any other view at the root fails this cast.
        Toolbar toolbar = (Toolbar) rootView;

        return new ViewTitleBarBinding((Toolbar) rootView, toolbar);
    }
}
