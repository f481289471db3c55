/*
 * Binds the loading layout, which has a progress bar and a message text inside a LinearLayout
 * root. The inflate overloads create the tree and pass its root to bind. bind checks both children
 * in a fixed order and throws an exception naming the first missing ID, or it returns a binding
 * whose fields are all non-null.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

/**
 * 加载状态视图
 */
public final class ViewLoadingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * This progress bar is found by ID in bind. The lookup's type parameter is
     * ContentLoadingProgressBar, so a plain ProgressBar with this ID would fail the cast when
     * assigned.
     */
    @NonNull
    public final ContentLoadingProgressBar loadingProgress;

    @NonNull
    public final AppCompatTextView tvLoadingMessage;

    public ViewLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull ContentLoadingProgressBar loadingProgress,
            @NonNull AppCompatTextView tvLoadingMessage) {
        this.root = rootView;
        this.loadingProgress = loadingProgress;
        this.tvLoadingMessage = tvLoadingMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root is neither attached nor given a parent's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is always passed as false to the inflater, so the layout's own root comes
        // back, and that is the view bind expects.
        View root = inflater.inflate(R.layout.view_loading, parent, false);
        if (attachToParent) {
            // Attaching by hand needs a non-null parent. A true flag with a null parent throws a
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLoadingBinding bind(@NonNull View rootView) {
        // id tracks the ID being looked up, so a failed lookup leaves it set to the view that is
        // missing.
        int id = R.id.loading_progress;
        // 任一必需子视图缺失时跳出，并报告缺失的 ID
        missingView: {
            ContentLoadingProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingView;
            }
            id = R.id.tv_loading_message;
            AppCompatTextView tvLoadingMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadingMessage == null) {
                break missingView;
            }
            // This cast throws a ClassCastException if the layout root is not a LinearLayout.
            return new ViewLoadingBinding((LinearLayout) rootView, loadingProgress, tvLoadingMessage);
        }
        // This is reached only by breaking out of missingView. The numeric id becomes a resource
        // name so the message is readable.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
