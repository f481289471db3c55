/*
 * Binds the home_tj_item layout, whose root is a RoundRectLayout holding one required ImageView.
 * inflate builds the views and hands them to bind, and bind throws a NullPointerException if the
 * image is not found. HomeYhtjGsBinding has the same shape over another layout.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

import org.zaltenor.widget.RoundRectLayout;

public final class HomeTjItemBinding implements ViewBinding {
    @NonNull
    public final RoundRectLayout rootView;

    @NonNull
    public final ImageView fruitHorImage;

    public HomeTjItemBinding(@NonNull RoundRectLayout rootView, @NonNull ImageView fruitHorImage) {
        this.rootView = rootView;
        this.fruitHorImage = fruitHorImage;
    }

    @Override
    @NonNull
    public RoundRectLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeTjItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeTjItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only; the root is added to it when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.home_tj_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeTjItemBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, reaching the error path always means fruit_hor_image was absent.
        missingId: {
            id = R.id.fruit_hor_image;
            ImageView fruitHorImage = ViewBindings.findChildViewById(rootView, id);
            if (fruitHorImage == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a RoundRectLayout.
            return new HomeTjItemBinding((RoundRectLayout) rootView, fruitHorImage);
        }
        // Resolves the id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
