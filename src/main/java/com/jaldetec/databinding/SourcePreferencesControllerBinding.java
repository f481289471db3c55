/*
 * Wraps the source_preferences_controller layout, whose root is itself a RecyclerView, exposed
 * twice as rootView and recycler. bind only checks the root for null and casts it; it does no
 * child lookups.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaldetec.R;

public final class SourcePreferencesControllerBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycler;

  public SourcePreferencesControllerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SourcePreferencesControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourcePreferencesControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so that root stays the layout's root and never becomes the
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.source_preferences_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourcePreferencesControllerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // recycler and rootView are the same object. A root that is not a RecyclerView throws
    // ClassCastException here.
    RecyclerView recycler = (RecyclerView) rootView;

    return new SourcePreferencesControllerBinding((RecyclerView) rootView, recycler);
  }
}
