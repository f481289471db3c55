/*
 * Binds the main_activity layout. inflate builds the view tree and passes its root to bind, which
 * exposes the ConstraintLayout root as both rootView and container and finds the one required
 * ImageView by id. The instance is immutable, and all three fields come from the same tree.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class MainActivityBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iconBackground;

  public MainActivityBinding(ConstraintLayout rootView,
      ConstraintLayout container, ImageView iconBackground) {
    this.rootView = rootView;
    // Same reference as rootView, because bind hands the root in for both parameters.
    this.container = container;
    this.iconBackground = iconBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    // The inflater was told not to attach, so this is the only place the root joins parent. A null
    // parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the ImageView lookup, so a wrong root type fails with
      // ClassCastException rather than with the missing-view error below.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.icon_background;
      ImageView iconBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconBackground == null) {
        break missingId;
      }

      return new MainActivityBinding((ConstraintLayout) rootView, container, iconBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
