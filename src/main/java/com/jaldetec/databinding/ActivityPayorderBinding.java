/*
 * Binds the activity_payorder layout, which holds a RecyclerView, a SmartRefreshLayout, a
 * NullDataView and the shared title bar. inflate builds the tree and calls bind. bind finds the
 * four children by id, wraps the title view in ActivityAppBaseTitleBinding, and constructs the
 * instance. Any missing child, including one inside the title bar, stops binding with a
 * NullPointerException.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jaldetec.R;
import com.jaldetec.widget.NullDataView;

public final class ActivityPayorderBinding implements ViewBinding {
    /**
     * Root RelativeLayout of the layout, returned by getRoot.
     */
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView dataView;

    @NonNull
    public final NullDataView nulldataview;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Title bar held as its own binding, so its children are reached through it, for example
     * title.appTitle.
     */
    @NonNull
    public final ActivityAppBaseTitleBinding title;

    public ActivityPayorderBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView dataView, @NonNull NullDataView nulldataview,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull ActivityAppBaseTitleBinding title) {
        this.rootView = rootView;
        this.dataView = dataView;
        this.nulldataview = nulldataview;
        this.refreshLayout = refreshLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayorderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false so that the returned view is the layout root for bind.
        // Attaching, if it is asked for, is done afterwards by addView on a parent that must then
        // be non-null.
        View root = inflater.inflate(R.layout.activity_payorder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayorderBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.dataView;
            RecyclerView dataView = ViewBindings.findChildViewById(rootView, id);
            if (dataView == null) {
                break missingId;
            }

            id = R.id.nulldataview;
            // The app's own NullDataView widget is found the same way as the framework views. If
            // the view with this id has a different class, the generic lookup throws
            // ClassCastException.
            NullDataView nulldataview = ViewBindings.findChildViewById(rootView, id);
            if (nulldataview == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The nested bind checks the bar's five children and requires the view with id title
            // to be a RelativeLayout. Its failures report the bar's own ids.
            ActivityAppBaseTitleBinding binding_title = ActivityAppBaseTitleBinding.bind(title);

            // The root is cast only after every lookup succeeds, so a root that is not a
            // RelativeLayout shows up as a ClassCastException here.
            return new ActivityPayorderBinding((RelativeLayout) rootView, dataView, nulldataview,
                    refreshLayout, binding_title);
        }
        // The message names the first missing id in the order dataView, nulldataview,
        // refreshLayout, title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
