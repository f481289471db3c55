/*
 * Binds the activity_hide_copybox layout to typed fields. These are cancle_fl, cancle_tv,
 * layout_share, rl_neirong, a RecyclerView rv, top_view and two title texts. inflate creates the
 * tree and calls bind, which fetches the eight children by id in a fixed order and builds the
 * instance only when every one is present. The root RelativeLayout is stored twice, as rootView
 * and as viewgroup.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class ActivityHideCopyboxBinding implements ViewBinding {
    /**
     * Root RelativeLayout returned by getRoot; viewgroup refers to the same object.
     */
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout cancleFl;

    @NonNull
    public final TextView cancleTv;

    @NonNull
    public final LinearLayout layoutShare;

    @NonNull
    public final RelativeLayout rlNeirong;

    @NonNull
    public final RecyclerView rv;

    /**
     * Declared only as View, so a view of any class with id top_view satisfies bind.
     */
    @NonNull
    public final View topView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleNeirong;

    @NonNull
    public final RelativeLayout viewgroup;

    public ActivityHideCopyboxBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout cancleFl, @NonNull TextView cancleTv,
            @NonNull LinearLayout layoutShare, @NonNull RelativeLayout rlNeirong,
            @NonNull RecyclerView rv, @NonNull View topView, @NonNull TextView tvTitle,
            @NonNull TextView tvTitleNeirong, @NonNull RelativeLayout viewgroup) {
        this.rootView = rootView;
        this.cancleFl = cancleFl;
        this.cancleTv = cancleTv;
        this.layoutShare = layoutShare;
        this.rlNeirong = rlNeirong;
        this.rv = rv;
        this.topView = topView;
        this.tvTitle = tvTitle;
        this.tvTitleNeirong = tvTitleNeirong;
        this.viewgroup = viewgroup;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHideCopyboxBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root comes back detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHideCopyboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root itself, which is what bind
        // needs, while still using the parent's layout params.
        View root = inflater.inflate(R.layout.activity_hide_copybox, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHideCopyboxBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.cancle_fl;
            // findChildViewById is generic, so the declared type decides the cast. A view with
            // this id that has another class throws ClassCastException instead of breaking out.
            FrameLayout cancleFl = ViewBindings.findChildViewById(rootView, id);
            if (cancleFl == null) {
                break missingId;
            }

            id = R.id.cancle_tv;
            TextView cancleTv = ViewBindings.findChildViewById(rootView, id);
            if (cancleTv == null) {
                break missingId;
            }

            id = R.id.layout_share;
            LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
            if (layoutShare == null) {
                break missingId;
            }

            id = R.id.rl_neirong;
            RelativeLayout rlNeirong = ViewBindings.findChildViewById(rootView, id);
            if (rlNeirong == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.top_view;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_neirong;
            TextView tvTitleNeirong = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleNeirong == null) {
                break missingId;
            }

            // The root is reused as viewgroup. The cast fails with ClassCastException if the
            // layout root is not a RelativeLayout.
            RelativeLayout viewgroup = (RelativeLayout) rootView;

            return new ActivityHideCopyboxBinding((RelativeLayout) rootView, cancleFl, cancleTv,
                    layoutShare, rlNeirong, rv, topView, tvTitle, tvTitleNeirong, viewgroup);
        }
        // With eight lookups, only the first absent id in order is named. For example, if tv_title
        // and rv are both missing, the message reports rv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
