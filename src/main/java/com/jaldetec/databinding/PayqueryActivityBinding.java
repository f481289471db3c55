/*
 * Binds the payquery_activity layout, whose root is a RelativeLayout, and exposes its image and
 * text views and nested layouts as final fields. inflate creates the view tree and delegates to
 * bind. bind resolves each required child by ID and constructs the holder only if all are present;
 * otherwise it throws with the name of the first missing ID. The root is cast at construction,
 * after all lookups have run.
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

public final class PayqueryActivityBinding implements ViewBinding {

    /**
     * The inflated top-level RelativeLayout that getRoot returns.
     */
    public final RelativeLayout root;
    @NonNull
    public final ImageView ivSubmit;
    /**
     * Bound from the ID rl_, which ends in an underscore; the field name drops it.
     */
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final RelativeLayout rlSubmit;
    /**
     * Typed as ImageView, so the view with ID rl_zhifu must be an ImageView, or the assignment in
     * bind fails with ClassCastException.
     */
    @NonNull
    public final ImageView rlZhifu;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final ImageView tvClose;
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final TextView tvTitle;

    /**
     * Assigns the views unchecked; only bind verifies that they exist.
     */
    public PayqueryActivityBinding(
        RelativeLayout root,
        ImageView ivSubmit,
        RelativeLayout rl,
        RelativeLayout rlSubmit,
        ImageView rlZhifu,
        TextView tv1,
        TextView tv2,
        ImageView tvClose,
        TextView tvPay,
        TextView tvTitle
    ){
        this.root = root;
        this.ivSubmit = ivSubmit;
        this.rl = rl;
        this.rlSubmit = rlSubmit;
        this.rlZhifu = rlZhifu;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvClose = tvClose;
        this.tvPay = tvPay;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static PayqueryActivityBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayqueryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent){
        // Inflating with attachToParent false lets the parent contribute layout params while the
        // method attaches the view itself, so bind always receives the layout root.
        View root = inflater.inflate(R.layout.payquery_activity, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayqueryActivityBinding bind(@NonNull View rootView){
        // The last ID tried, read after the labeled block to name the missing view.
        int id;
        missingId:
        {
            id = R.id.iv_submit;
            // Each lookup returns null if no descendant carries the ID, and the break skips the
            // remaining lookups. So if both tv_1 and tv_2 are absent, only tv_1 is reported.
            ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
            if (ivSubmit == null){
                break missingId;
            }
            id = R.id.rl_;
            RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null){
                break missingId;
            }
            id = R.id.rl_submit;
            RelativeLayout rlSubmit = ViewBindings.findChildViewById(rootView, id);
            if (rlSubmit == null){
                break missingId;
            }
            id = R.id.rl_zhifu;
            ImageView rlZhifu = ViewBindings.findChildViewById(rootView, id);
            if (rlZhifu == null){
                break missingId;
            }
            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null){
                break missingId;
            }
            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null){
                break missingId;
            }
            id = R.id.tv_close;
            ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null){
                break missingId;
            }
            id = R.id.tv_pay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null){
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null){
                break missingId;
            }
            // The RelativeLayout cast happens only here, after every lookup succeeded, so a wrong
            // root type shows up as ClassCastException only when no view is missing.
            return new PayqueryActivityBinding(
                (RelativeLayout) rootView,
                ivSubmit,
                rl,
                rlSubmit,
                rlZhifu,
                tv1,
                tv2,
                tvClose,
                tvPay,
                tvTitle
            );
        }
        {
            // getResourceName turns the numeric ID into its package:id/name form for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
