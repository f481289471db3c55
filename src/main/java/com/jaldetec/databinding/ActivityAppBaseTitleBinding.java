/*
 * Binds the activity_app_base_title layout, a title bar that the account-security and pay-order
 * bindings wrap through bind. The inflate overloads create the tree and pass its root to bind.
 * bind finds five child views by id, uses the root itself as rlTitle, and builds the instance. A
 * missing child ends in a NullPointerException that names it.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class ActivityAppBaseTitleBinding implements ViewBinding {
    /**
     * Root of the title bar, returned by getRoot; rlTitle refers to the same object.
     */
    public final RelativeLayout rootView;

    @NonNull
    public final TextView appTitle;

    @NonNull
    public final ImageView appTitleLeftIv;

    @NonNull
    public final ImageView ivCollection;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final ImageView shareIv;

    @NonNull
    public final TextView tvSubmit;

    public ActivityAppBaseTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView appTitle,
            @NonNull ImageView appTitleLeftIv, @NonNull ImageView ivCollection,
            @NonNull RelativeLayout rlTitle, @NonNull ImageView shareIv,
            @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.appTitle = appTitle;
        this.appTitleLeftIv = appTitleLeftIv;
        this.ivCollection = ivCollection;
        this.rlTitle = rlTitle;
        this.shareIv = shareIv;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: there is no parent, so the bar is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false here so that the returned view is the bar's own root, which bind
        // expects. The parent only contributes layout params until addView attaches the bar.
        View root = inflater.inflate(R.layout.activity_app_base_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppBaseTitleBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.app_title;
            TextView appTitle = ViewBindings.findChildViewById(rootView, id);
            if (appTitle == null) {
                break missingId;
            }

            id = R.id.app_title_left_iv;
            ImageView appTitleLeftIv = ViewBindings.findChildViewById(rootView, id);
            if (appTitleLeftIv == null) {
                break missingId;
            }

            id = R.id.iv_collection;
            ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
            if (ivCollection == null) {
                break missingId;
            }

            // rlTitle needs no lookup because it is the root. This step leaves id unchanged, so a
            // later failure still reports the id being searched. When this class is bound through
            // an include, the view found with id title must be a RelativeLayout, or this cast
            // throws ClassCastException.
            RelativeLayout rlTitle = (RelativeLayout) rootView;

            id = R.id.shareIv;
            ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
            if (shareIv == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            return new ActivityAppBaseTitleBinding((RelativeLayout) rootView, appTitle, appTitleLeftIv, ivCollection, rlTitle, shareIv, tvSubmit);
        }
        // The message names the first id that is missing in lookup order: app_title,
        // app_title_left_iv, iv_collection, shareIv, tv_submit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
