/*
 * Binds the home_yhtj_mh layout, whose root is a RoundRectLayout, to an AndRatingBar, two
 * ImageViews, a LinearLayout and three TextViews. The root is also exposed a second time as
 * layout. Callers reach bind through inflate or call it on an existing view. bind looks up the
 * seven children in a fixed order and raises a NullPointerException naming the first absent one.
 * The binding stores only these final references.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

import org.zaltenor.widget.RoundRectLayout;

import per.wsj.library.AndRatingBar;

public final class HomeYhtjMhBinding implements ViewBinding {
    @NonNull
    public final RoundRectLayout rootView;

    @NonNull
    public final AndRatingBar bar;

    @NonNull
    public final ImageView fruitHorImage;

    @NonNull
    public final ImageView ivfollow;

    /**
     * Refers to the same object as rootView, since bind passes the one root for both, so anything
     * done through either field is seen through the other.
     */
    @NonNull
    public final RoundRectLayout layout;

    @NonNull
    public final LinearLayout llBar;

    @NonNull
    public final TextView tvbar;

    @NonNull
    public final TextView tvnobar;

    @NonNull
    public final TextView tvtitle;

    /**
     * Stores the arguments unchecked; when built by bind, rootView and layout are the same
     * instance.
     */
    public HomeYhtjMhBinding(@NonNull RoundRectLayout rootView, @NonNull AndRatingBar bar,
            @NonNull ImageView fruitHorImage, @NonNull ImageView ivfollow, @NonNull RoundRectLayout layout,
            @NonNull LinearLayout llBar, @NonNull TextView tvbar, @NonNull TextView tvnobar,
            @NonNull TextView tvtitle) {
        this.rootView = rootView;
        this.bar = bar;
        this.fruitHorImage = fruitHorImage;
        this.ivfollow = ivfollow;
        this.layout = layout;
        this.llBar = llBar;
        this.tvbar = tvbar;
        this.tvnobar = tvnobar;
        this.tvtitle = tvtitle;
    }

    @Override
    @NonNull
    public RoundRectLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeYhtjMhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeYhtjMhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent provides layout params only; the add below runs when attachToParent is true,
        // and it then needs a non-null parent.
        View root = inflater.inflate(R.layout.home_yhtj_mh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeYhtjMhBinding bind(@NonNull View rootView) {
        int id;
        // Each break skips the return and leaves id at the failed lookup, which the code after the
        // block reports.
        missingId: {
            id = R.id.bar;
            AndRatingBar bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }

            id = R.id.fruit_hor_image;
            ImageView fruitHorImage = ViewBindings.findChildViewById(rootView, id);
            if (fruitHorImage == null) {
                break missingId;
            }

            id = R.id.ivfollow;
            ImageView ivfollow = ViewBindings.findChildViewById(rootView, id);
            if (ivfollow == null) {
                break missingId;
            }

            // The root view itself is also bound as "layout"
            RoundRectLayout layout = (RoundRectLayout) rootView;

            // The root cast just above runs in the middle of the lookups, so a root of the wrong
            // type throws ClassCastException before ll_bar and the later ids are checked, instead
            // of a missing-view error.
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

            id = R.id.tvtitle;
            TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvtitle == null) {
                // Example: if every other child is present but tvtitle is not, the break here
                // leaves id as R.id.tvtitle, and that name is reported.
                break missingId;
            }

            // This second cast of the same root cannot fail, because the earlier cast for layout
            // already succeeded.
            return new HomeYhtjMhBinding((RoundRectLayout) rootView, bar, fruitHorImage, ivfollow, layout, llBar, tvbar,
                    tvnobar, tvtitle);
        }
        // Converts the failed id into its package:type/entry resource name so the message shows
        // which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
