/*
 * Binds the library_grid_recycler layout, whose root is itself an AutofitRecyclerView, so there
 * are no child lookups. bind casts the root into both rootView and libraryGrid, which makes them
 * one object.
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

public final class LibraryGridRecyclerBinding implements ViewBinding {
  @NonNull
  public final AutofitRecyclerView rootView;

  @NonNull
  public final AutofitRecyclerView libraryGrid;

  public LibraryGridRecyclerBinding(@NonNull AutofitRecyclerView rootView,
      @NonNull AutofitRecyclerView libraryGrid) {
    this.rootView = rootView;
    this.libraryGrid = libraryGrid;
  }

  @Override
  @NonNull
  public AutofitRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryGridRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryGridRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.library_grid_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryGridRecyclerBinding bind(@NonNull View rootView) {
    // bind is public and can be called on an existing view, so a null root is rejected here as
    // well as on the inflate path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here; no id is checked.
    AutofitRecyclerView libraryGrid = (AutofitRecyclerView) rootView;

    return new LibraryGridRecyclerBinding((AutofitRecyclerView) rootView, libraryGrid);
  }
}
