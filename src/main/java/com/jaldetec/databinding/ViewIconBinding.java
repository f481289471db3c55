/*
 * Binds a layout whose root is its only view: bind casts the root to ImageView and stores it
 * twice, without looking up any child, so no missing-view check is needed.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldetec.R;

/**
 * 图标显示视图
 */
public final class ViewIconBinding implements ViewBinding {
    @NonNull
    public final ImageView root;

    /**
     * This is the same object as root, because bind passes the one ImageView for both parameters.
     */
    @NonNull
    public final ImageView preview;

    public ViewIconBinding(@NonNull ImageView rootView, @NonNull ImageView preview) {
        this.root = rootView;
        this.preview = preview;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return root;
    }

    @NonNull
    public static ViewIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewIconBinding bind(@NonNull View rootView) {
        // A cast of null would succeed silently. Without this check, the result would be a binding
        // whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This cast throws a ClassCastException if the view passed in is not an ImageView.
        ImageView icon = (ImageView) rootView;
        return new ViewIconBinding(icon, icon);
    }
}
