/*
 * Binds the home_gstj_item layout, whose root is a RelativeLayout, to typed fields for an
 * AndRatingBar, a RoundedImageView, a LinearLayout and four TextViews. Callers reach bind through
 * inflate, or call it on an existing view. bind finds the seven children in a fixed order and
 * throws a NullPointerException that names the first one missing. HomeGstjMoreitemBinding declares
 * the same fields over a different layout resource.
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

public final class HomeGstjItemBinding implements ViewBinding {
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
     * Stores the views unchecked; only bind guarantees they were all found under one root.
     */
    public HomeGstjItemBinding(@NonNull RelativeLayout rootView, @NonNull AndRatingBar bar,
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
     * Inflates without a parent, so the root takes no layout params from one.
     */
    @NonNull
    public static HomeGstjItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeGstjItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when a parent is given: the inflater still takes layout
        // params from parent, and the view is added separately below only if asked.
        View root = inflater.inflate(R.layout.home_gstj_item, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeGstjItemBinding bind(@NonNull View rootView) {
        int id;
        // Each break jumps past the return to the error code with id left at the failed lookup;
        // for example, if tvnobar is the first one absent, id is R.id.tvnobar and tvtag and
        // tvtitle are never looked up.
        missingId: {
            id = R.id.bar;
            AndRatingBar bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }

            id = R.id.fruit_hor_image;
            RoundedImageView fruitHorImage = ViewBindings.findChildViewById(rootView, id);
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

            // Reached only after all seven lookups succeed; the cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new HomeGstjItemBinding((RelativeLayout) rootView, bar, fruitHorImage, llBar, tvbar, tvnobar, tvtag,
                    tvtitle);
        }
        // Converts the int id to its package:type/entry name so the message shows which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
