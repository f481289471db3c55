/*
 * Binds the library_list_recycler layout, whose root is an AutofitRecyclerView, with no child
 * lookups. bind casts that root into both rootView and libraryList, so the two fields hold the
 * same object.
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

public final class LibraryListRecyclerBinding implements ViewBinding {
  @NonNull
  public final AutofitRecyclerView rootView;

  @NonNull
  public final AutofitRecyclerView libraryList;

  public LibraryListRecyclerBinding(@NonNull AutofitRecyclerView rootView,
      @NonNull AutofitRecyclerView libraryList) {
    this.rootView = rootView;
    this.libraryList = libraryList;
  }

  @Override
  @NonNull
  public AutofitRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryListRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryListRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.library_list_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryListRecyclerBinding bind(@NonNull View rootView) {
    // bind is public and can be called on an existing view, so a null root is rejected here as
    // well as on the inflate path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here; no id is checked.
    AutofitRecyclerView libraryList = (AutofitRecyclerView) rootView;

    return new LibraryListRecyclerBinding((AutofitRecyclerView) rootView, libraryList);
  }
}
