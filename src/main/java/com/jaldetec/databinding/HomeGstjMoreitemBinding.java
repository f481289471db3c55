/*
 * Gives typed access to the home_gstj_moreitem layout: a RelativeLayout root plus seven children
 * with the same ids and types that HomeGstjItemBinding uses. Both inflate methods finish in bind,
 * which walks the children in a fixed order. A missing child ends the walk with a
 * NullPointerException that carries its resource name. The binding keeps nothing but these final
 * references.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldetec.R;

import per.wsj.library.AndRatingBar;

public final class HomeGstjMoreitemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AndRatingBar bar;

    @NonNull
    public final RoundedImageView fruitHorImage;

    @NonNull
    public final LinearLayout llBar;

    @NonNull
    public final TextView tvbar;

    @NonNull
    public final TextView tvnobar;

    @NonNull
    public final TextView tvtag;

    @NonNull
    public final TextView tvtitle;

    /**
     * Assigns each argument directly, without checks; non-null values are the caller's duty unless
     * the binding comes from bind.
     */
    public HomeGstjMoreitemBinding(@NonNull RelativeLayout rootView, @NonNull AndRatingBar bar,
            @NonNull RoundedImageView fruitHorImage, @NonNull LinearLayout llBar, @NonNull TextView tvbar,
            @NonNull TextView tvnobar, @NonNull TextView tvtag, @NonNull TextView tvtitle) {
        this.rootView = rootView;
        this.bar = bar;
        this.fruitHorImage = fruitHorImage;
        this.llBar = llBar;
        this.tvbar = tvbar;
        this.tvnobar = tvnobar;
        this.tvtag = tvtag;
        this.tvtitle = tvtitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attachment; the caller adds the root wherever
     * it belongs.
     */
    @NonNull
    public static HomeGstjMoreitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeGstjMoreitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater derive layout params from it, while attachToRoot false
        // keeps the root out of parent until the explicit add below.
        View root = inflater.inflate(R.layout.home_gstj_moreitem, parent, false);
        // If this is true and parent is null, the call on parent throws before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any add, so a missing child throws while the root already sits in
        // parent.
        return bind(root);
    }

    @NonNull
    public static HomeGstjMoreitemBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block lets every null check share the one error path after it; id always holds
        // the id of the lookup just attempted.
        missingId: {
            id = R.id.bar;
            AndRatingBar bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }

            id = R.id.fruit_hor_image;
            RoundedImageView fruitHorImage = ViewBindings.findChildViewById(rootView, id);
            // Example: if bar is found but fruit_hor_image is not, control leaves the block here,
            // id equals R.id.fruit_hor_image, and the remaining five lookups are skipped.
            if (fruitHorImage == null) {
                break missingId;
            }

            id = R.id.ll_bar;
            LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
            if (llBar == null) {
                break missingId;
            }

            id = R.id.tvbar;
            TextView tvbar = ViewBindings.findChildViewById(rootView, id);
            if (tvbar == null) {
                break missingId;
            }

            id = R.id.tvnobar;
            TextView tvnobar = ViewBindings.findChildViewById(rootView, id);
            if (tvnobar == null) {
                break missingId;
            }

            id = R.id.tvtag;
            TextView tvtag = ViewBindings.findChildViewById(rootView, id);
            if (tvtag == null) {
                break missingId;
            }

            id = R.id.tvtitle;
            TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvtitle == null) {
                break missingId;
            }

            // The RelativeLayout cast applies only once every child is found; a root of another
            // type throws ClassCastException here.
            return new HomeGstjMoreitemBinding((RelativeLayout) rootView, bar, fruitHorImage, llBar, tvbar, tvnobar,
                    tvtag, tvtitle);
        }
        // Turns the failed id into its full resource name for the message, such as
        // package:id/tvtitle when tvtitle is the one absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
