/*
 * Binds the source_comfortable_grid_item layout: a ConstraintLayout root with a nested badges
 * binding, a ShapeableImageView thumbnail and a title TextView. inflate passes the new view to
 * bind. bind finds badges, thumbnail and title by id in that order and wraps badges in its own
 * binding. It throws with the resource name of the first id not found.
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

public final class SourceComfortableGridItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SourceGridItemBadgesBinding badges;

  @NonNull
  public final ShapeableImageView thumbnail;

  @NonNull
  public final TextView title;

  public SourceComfortableGridItemBinding(@NonNull ConstraintLayout rootView,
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
  public static SourceComfortableGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourceComfortableGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters during inflation; attaching is a separate addView so
    // the inflated root is what gets bound.
    View root = inflater.inflate(R.layout.source_comfortable_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourceComfortableGridItemBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup misses, the break skips the constructor and id still holds the missing view's
    // id for the message.
    missingId: {
      id = R.id.badges;
      View badges = ViewBindings.findChildViewById(rootView, id);
      if (badges == null) {
        break missingId;
      }
      // The badges view is bound through SourceGridItemBadgesBinding.bind before thumbnail and
      // title are looked up, so any failure inside it comes first.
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new SourceComfortableGridItemBinding((ConstraintLayout) rootView, binding_badges,
          thumbnail, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
