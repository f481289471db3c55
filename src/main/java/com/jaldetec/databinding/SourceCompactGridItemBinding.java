/*
 * Binds the source_compact_grid_item layout, with the same fields as the comfortable grid item: a
 * ConstraintLayout root, a nested badges binding, a ShapeableImageView thumbnail and a title
 * TextView. bind looks up badges, thumbnail and title in order and binds badges through its own
 * binding class. It throws with the first missing id's name.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jaldetec.R;

public final class SourceCompactGridItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SourceGridItemBadgesBinding badges;

  @NonNull
  public final ShapeableImageView thumbnail;

  @NonNull
  public final TextView title;

  public SourceCompactGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SourceGridItemBadgesBinding badges, @NonNull ShapeableImageView thumbnail,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.badges = badges;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SourceCompactGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourceCompactGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so this returns the layout root; addView then attaches it
    // only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.source_compact_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourceCompactGridItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; breaking out on a null result carries it to the exception
    // below.
    missingId: {
      id = R.id.badges;
      View badges = ViewBindings.findChildViewById(rootView, id);
      if (badges == null) {
        break missingId;
      }
      // Nested binding happens right after the badges lookup, so its own errors are raised before
      // thumbnail or title are checked.
      SourceGridItemBadgesBinding binding_badges = SourceGridItemBadgesBinding.bind(badges);

      id = R.id.thumbnail;
      ShapeableImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-id exception.
      return new SourceCompactGridItemBinding((ConstraintLayout) rootView, binding_badges,
          thumbnail, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
