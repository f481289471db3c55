/*
 * Binds the activity_share layout to typed fields for cancle_fl, cancle_tv, layout_share, a
 * RecyclerView rv and top_view. The inflate overloads produce the view tree and pass its root to
 * bind. bind resolves the five children in order and returns an instance only when all of them
 * exist. The root LinearLayout is exposed both as rootView and as viewgroup.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class ActivityShareBinding implements ViewBinding {
    /**
     * Root LinearLayout returned by getRoot; viewgroup is the same object.
     */
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout cancleFl;

    @NonNull
    public final TextView cancleTv;

    @NonNull
    public final LinearLayout layoutShare;

    @NonNull
    public final RecyclerView rv;

    /**
     * Typed only as View, so any view class carrying id top_view is accepted.
     */
    @NonNull
    public final View topView;

    @NonNull
    public final LinearLayout viewgroup;

    public ActivityShareBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout cancleFl,
            @NonNull TextView cancleTv, @NonNull LinearLayout layoutShare,
            @NonNull RecyclerView rv, @NonNull View topView, @NonNull LinearLayout viewgroup) {
        this.rootView = rootView;
        this.cancleFl = cancleFl;
        this.cancleTv = cancleTv;
        this.layoutShare = layoutShare;
        this.rv = rv;
        this.topView = topView;
        this.viewgroup = viewgroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the result is a detached tree with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false so that the call returns this layout's root rather than the
        // parent. addView below attaches it only on request, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShareBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.cancle_fl;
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

            // The root doubles as viewgroup. The cast throws ClassCastException if the layout root
            // is not a LinearLayout.
            LinearLayout viewgroup = (LinearLayout) rootView;

            return new ActivityShareBinding((LinearLayout) rootView, cancleFl, cancleTv,
                    layoutShare, rv, topView, viewgroup);
        }
        // Only the first absent id in lookup order is reported. For example, if both rv and
        // cancle_fl are missing, the message names cancle_fl.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
