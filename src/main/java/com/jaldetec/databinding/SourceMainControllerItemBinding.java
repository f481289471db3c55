/*
 * Wraps the source_main_controller_item layout: a ConstraintLayout root with an ImageView, an
 * ImageButton, a Button and two TextViews, each found by id in bind. Callers obtain an instance
 * through inflate or bind. bind tries image, pin, source_latest, subtitle and title in that order.
 * It either returns a binding with all five set or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class SourceMainControllerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageButton pin;

  @NonNull
  public final Button sourceLatest;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Accepts whatever it is given. Only bind checks that the views exist and have the right types.
   */
  public SourceMainControllerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull ImageButton pin, @NonNull Button sourceLatest,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.pin = pin;
    this.sourceLatest = sourceLatest;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SourceMainControllerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourceMainControllerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so root stays the layout's root rather than the parent.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.source_main_controller_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourceMainControllerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pin;
      ImageButton pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.source_latest;
      // sourceLatest must be a Button or a subclass of it. A view of another type with this id
      // throws ClassCastException at this assignment instead of the named-id error.
      Button sourceLatest = ViewBindings.findChildViewById(rootView, id);
      if (sourceLatest == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SourceMainControllerItemBinding((ConstraintLayout) rootView, image, pin,
          sourceLatest, subtitle, title);
    }
    // For example, if image and pin are found but source_latest is absent, the block exits with id
    // set to R.id.source_latest. The message then names source_latest, and subtitle and title are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
