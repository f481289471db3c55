/*
 * Wraps the source_list_ad_item layout, whose root ConstraintLayout is the only view it exposes,
 * both as rootView and as adContainer. bind does no id lookups, so it checks only that the root is
 * non-null and that it has the right type.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldetec.R;

public final class SourceListAdItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adContainer;

  public SourceListAdItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SourceListAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourceListAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so that root stays the layout's root and never becomes the
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.source_list_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourceListAdItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // adContainer is the root itself, so both fields point at one object. A root that is not a
    // ConstraintLayout throws ClassCastException here.
    ConstraintLayout adContainer = (ConstraintLayout) rootView;

    return new SourceListAdItemBinding((ConstraintLayout) rootView, adContainer);
  }
}
