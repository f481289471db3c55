/*
 * Binds the categories_item layout, whose root MaterialCardView is exposed both as rootView and as
 * container, with a reorder ImageView and a title TextView inside it. The inflate methods build
 * the tree and call bind, which checks the two children in order and throws naming the first one
 * missing.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jaldetec.R;

public final class CategoriesItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * The same card as rootView, not a separate child.
   */
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final ImageView reorder;

  @NonNull
  public final TextView title;

  public CategoriesItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView container, @NonNull ImageView reorder, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.reorder = reorder;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent without attaching lets the root take layout params from it while the caller
    // decides when to add it.
    View root = inflater.inflate(R.layout.categories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any id is set. A root that is not a MaterialCardView throws
      // ClassCastException here, and no lookup is attempted.
      MaterialCardView container = (MaterialCardView) rootView;

      id = R.id.reorder;
      ImageView reorder = ViewBindings.findChildViewById(rootView, id);
      if (reorder == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CategoriesItemBinding((MaterialCardView) rootView, container, reorder, title);
    }
    // Example: if reorder is absent, the break happens with id set to R.id.reorder, and title is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
