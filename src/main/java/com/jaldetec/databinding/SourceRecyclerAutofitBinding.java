/*
 * Wraps the source_recycler_autofit layout, whose root is an AutofitRecyclerView exposed as both
 * rootView and sourceGrid. bind checks only that the root is non-null and has the right type;
 * there is nothing to look up by id.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldetec.R;

import org.zaltenor.widget.AutofitRecyclerView;

public final class SourceRecyclerAutofitBinding implements ViewBinding {
  @NonNull
  public final AutofitRecyclerView rootView;

  @NonNull
  public final AutofitRecyclerView sourceGrid;

  public SourceRecyclerAutofitBinding(@NonNull AutofitRecyclerView rootView,
      @NonNull AutofitRecyclerView sourceGrid) {
    this.rootView = rootView;
    this.sourceGrid = sourceGrid;
  }

  @Override
  @NonNull
  public AutofitRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SourceRecyclerAutofitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourceRecyclerAutofitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so that root stays the layout's root and never becomes the
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.source_recycler_autofit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourceRecyclerAutofitBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // sourceGrid is the root itself, so both fields point at one object. A root that is not an
    // AutofitRecyclerView throws ClassCastException here.
    AutofitRecyclerView sourceGrid = (AutofitRecyclerView) rootView;

    return new SourceRecyclerAutofitBinding((AutofitRecyclerView) rootView, sourceGrid);
  }
}
