/*
 * Binds the home_item layout: a LinearLayout root holding an ImageView and a TextView. inflate
 * creates the views and passes them to bind. bind requires both children and throws a
 * NullPointerException that names whichever one is found missing first.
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

public final class HomeItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView fruitHorImage;

    @NonNull
    public final TextView fruitHorName;

    /**
     * Keeps the given views without checks; bind is what guarantees both were found.
     */
    public HomeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView fruitHorImage,
            @NonNull TextView fruitHorName) {
        this.rootView = rootView;
        this.fruitHorImage = fruitHorImage;
        this.fruitHorName = fruitHorName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here, since attachToRoot is false; the add below
        // runs when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.home_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves the block with id at the failed lookup; if fruit_hor_image is absent,
        // fruit_hor_name is never tried.
        missingId: {
            id = R.id.fruit_hor_image;
            ImageView fruitHorImage = ViewBindings.findChildViewById(rootView, id);
            if (fruitHorImage == null) {
                break missingId;
            }

            id = R.id.fruit_hor_name;
            TextView fruitHorName = ViewBindings.findChildViewById(rootView, id);
            if (fruitHorName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new HomeItemBinding((LinearLayout) rootView, fruitHorImage, fruitHorName);
        }
        // The message carries the full resource name rather than the raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
