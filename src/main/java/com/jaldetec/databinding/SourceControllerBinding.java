/*
 * Binds the source_controller layout: a FrameLayout root holding a catalogue LinearLayout, an
 * EmptyView and a progress FrameLayout. Either inflate overload ends in bind. bind requires all
 * three children by id, checked in that order. It throws with the resource name of the first one
 * missing.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

import org.zaltenor.widget.EmptyView;

public final class SourceControllerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout catalogueView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FrameLayout progress;

  public SourceControllerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout catalogueView, @NonNull EmptyView emptyView,
      @NonNull FrameLayout progress) {
    this.rootView = rootView;
    this.catalogueView = catalogueView;
    this.emptyView = emptyView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SourceControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourceControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives correct layout parameters while keeping the returned
    // view as the inflated root.
    View root = inflater.inflate(R.layout.source_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourceControllerBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id unchanged, so the message names the view that failed.
    missingId: {
      id = R.id.catalogue_view;
      LinearLayout catalogueView = ViewBindings.findChildViewById(rootView, id);
      if (catalogueView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // The lookup is cast to EmptyView by the assignment, so a view of another class under this
      // id throws ClassCastException rather than a missing-id error.
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast.
      return new SourceControllerBinding((FrameLayout) rootView, catalogueView, emptyView,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
