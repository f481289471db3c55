/*
 * Inflates the pay_order_item layout, or binds a view tree already built from it, and exposes its
 * rows and text views as final fields. Both inflate overloads end in bind. bind looks up each
 * required child by ID and either builds the holder or throws, naming the first ID it could not
 * find. Callers then read and write the views through the fields, and the holder keeps no other
 * state.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class PayOrderItemBinding implements ViewBinding {

    /**
     * Top-level view of the layout and the value getRoot returns. bind sets it from the same cast
     * of rootView that llContent receives.
     */
    public final LinearLayout root;
    /**
     * bind passes the root view itself here rather than a looked-up child, so llContent and root
     * refer to the same LinearLayout.
     */
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RelativeLayout rlDq;
    @NonNull
    public final RelativeLayout rlNum;
    @NonNull
    public final RelativeLayout rlPaytype;
    @NonNull
    public final RelativeLayout rlSx;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvDq;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPaytype;
    @NonNull
    public final TextView tvSx;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleDq;
    @NonNull
    public final ImageView tvTitleImg;
    @NonNull
    public final TextView tvTitleNum;
    @NonNull
    public final TextView tvTitlePaytype;
    @NonNull
    public final TextView tvTitleSx;

    /**
     * Stores the views as given, with no checks. bind is the path that ensures each one was
     * actually found.
     */
    public PayOrderItemBinding(
        LinearLayout root,
        LinearLayout llContent,
        RelativeLayout rlDq,
        RelativeLayout rlNum,
        RelativeLayout rlPaytype,
        RelativeLayout rlSx,
        RelativeLayout rlTitle,
        TextView tvDq,
        TextView tvNum,
        TextView tvPaytype,
        TextView tvSx,
        TextView tvTitle,
        TextView tvTitleDq,
        ImageView tvTitleImg,
        TextView tvTitleNum,
        TextView tvTitlePaytype,
        TextView tvTitleSx
    ){
        this.root = root;
        this.llContent = llContent;
        this.rlDq = rlDq;
        this.rlNum = rlNum;
        this.rlPaytype = rlPaytype;
        this.rlSx = rlSx;
        this.rlTitle = rlTitle;
        this.tvDq = tvDq;
        this.tvNum = tvNum;
        this.tvPaytype = tvPaytype;
        this.tvSx = tvSx;
        this.tvTitle = tvTitle;
        this.tvTitleDq = tvTitleDq;
        this.tvTitleImg = tvTitleImg;
        this.tvTitleNum = tvTitleNum;
        this.tvTitlePaytype = tvTitlePaytype;
        this.tvTitleSx = tvTitleSx;
    }

    /**
     * Satisfies ViewBinding by returning the inflated top-level view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no layout params derived from a parent and is not
     * attached anywhere.
     */
    @NonNull
    public static PayOrderItemBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent){
        // false is passed to the inflater so that parent only supplies layout params. Attaching is
        // done by hand below, so the view returned is always the layout root rather than the
        // parent.
        View root = inflater.inflate(R.layout.pay_order_item, parent, false);
        // When attachToParent is true, parent must be non-null; with a null parent the addView
        // call throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayOrderItemBinding bind(@NonNull View rootView){
        // id holds the ID of the latest lookup, so when a break leaves the labeled block it still
        // names the view that was missing.
        int id;
        missingId:
        {
            // The cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException rather than the missing-ID error.
            LinearLayout root = (LinearLayout) rootView;
            id = R.id.rl_dq;
            // findChildViewById yields null when no descendant has the ID, and each null breaks
            // out of missingId at once. Lookups run in this fixed order, so only the first absent
            // view is reported.
            RelativeLayout rlDq = ViewBindings.findChildViewById(rootView, id);
            if (rlDq == null){
                break missingId;
            }
            id = R.id.rl_num;
            RelativeLayout rlNum = ViewBindings.findChildViewById(rootView, id);
            if (rlNum == null){
                break missingId;
            }
            id = R.id.rl_paytype;
            RelativeLayout rlPaytype = ViewBindings.findChildViewById(rootView, id);
            if (rlPaytype == null){
                break missingId;
            }
            id = R.id.rl_sx;
            RelativeLayout rlSx = ViewBindings.findChildViewById(rootView, id);
            if (rlSx == null){
                break missingId;
            }
            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null){
                break missingId;
            }
            id = R.id.tv_dq;
            TextView tvDq = ViewBindings.findChildViewById(rootView, id);
            if (tvDq == null){
                break missingId;
            }
            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null){
                break missingId;
            }
            id = R.id.tv_paytype;
            TextView tvPaytype = ViewBindings.findChildViewById(rootView, id);
            if (tvPaytype == null){
                break missingId;
            }
            id = R.id.tv_sx;
            TextView tvSx = ViewBindings.findChildViewById(rootView, id);
            if (tvSx == null){
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null){
                break missingId;
            }
            id = R.id.tv_title_dq;
            TextView tvTitleDq = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDq == null){
                break missingId;
            }
            id = R.id.tv_title_img;
            ImageView tvTitleImg = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleImg == null){
                break missingId;
            }
            id = R.id.tv_title_num;
            TextView tvTitleNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleNum == null){
                break missingId;
            }
            id = R.id.tv_title_paytype;
            TextView tvTitlePaytype = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePaytype == null){
                break missingId;
            }
            id = R.id.tv_title_sx;
            TextView tvTitleSx = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleSx == null){
                break missingId;
            }
            // Reached only when every lookup succeeded. llContent is given rootView again,
            // matching root.
            return new PayOrderItemBinding(
                root,
                (LinearLayout) rootView,
                rlDq,
                rlNum,
                rlPaytype,
                rlSx,
                rlTitle,
                tvDq,
                tvNum,
                tvPaytype,
                tvSx,
                tvTitle,
                tvTitleDq,
                tvTitleImg,
                tvTitleNum,
                tvTitlePaytype,
                tvTitleSx
            );
        }
        {
            // Worked case: if rl_dq is found but rl_num is absent, id equals R.id.rl_num, so the
            // message ends with that ID's resource name in the package:id/rl_num form that
            // getResourceName returns.
            String missingId = rootView.getResources().getResourceName(id);
            // Throwing here instead of returning a partly filled holder means every view field of
            // a built holder is non-null.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
