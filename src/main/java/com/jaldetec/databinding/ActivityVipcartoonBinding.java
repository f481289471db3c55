/*
 * Binds the activity_vipcartoon layout, with a RecyclerView list, a SmartRefreshLayout, two
 * ImageViews and the rl_head container. inflate creates the tree and calls bind, which finds the
 * five children by id and builds the instance. Unlike the other bindings here, it keeps no
 * separate alias field for the root. A missing child raises a NullPointerException that names its
 * resource.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jaldetec.R;

public final class ActivityVipcartoonBinding implements ViewBinding {
    /**
     * Root LinearLayout of the layout, returned by getRoot.
     */
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView dataView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlHead;

    public ActivityVipcartoonBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView dataView, @NonNull ImageView ivBack, @NonNull ImageView ivHead,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlHead) {
        this.rootView = rootView;
        this.dataView = dataView;
        this.ivBack = ivBack;
        this.ivHead = ivHead;
        this.refreshLayout = refreshLayout;
        this.rlHead = rlHead;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipcartoonBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipcartoonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false so that bind receives the layout root itself. When attaching is
        // requested, addView does it afterwards, and parent must be non-null.
        View root = inflater.inflate(R.layout.activity_vipcartoon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipcartoonBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.dataView;
            RecyclerView dataView = ViewBindings.findChildViewById(rootView, id);
            if (dataView == null) {
                break missingId;
            }

            id = R.id.iv_back;
            // The generic lookup casts to the declared type, so a view with this id that is not an
            // ImageView throws ClassCastException rather than breaking out.
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_head;
            RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
            if (rlHead == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all five lookups, so a wrong root type
            // surfaces as ClassCastException only when every child was found.
            return new ActivityVipcartoonBinding((LinearLayout) rootView, dataView, ivBack, ivHead,
                    refreshLayout, rlHead);
        }
        // The message names the first id missing in the order dataView, iv_back, iv_head,
        // refreshLayout, rl_head. For example, if rl_head and iv_back are both absent, it reports
        // iv_back.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
