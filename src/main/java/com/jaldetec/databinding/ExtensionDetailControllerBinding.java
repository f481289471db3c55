/*
 * Binds a layout whose root is itself the recycler list for extension preferences, so there are no
 * child lookups and both fields hold the same RecyclerView.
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

public final class ExtensionDetailControllerBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView extensionPrefsRecycler;

  public ExtensionDetailControllerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView extensionPrefsRecycler) {
    this.rootView = rootView;
    this.extensionPrefsRecycler = extensionPrefsRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtensionDetailControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtensionDetailControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.extension_detail_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtensionDetailControllerBinding bind(@NonNull View rootView) {
    // The null check is explicit because no lookup exists here that would otherwise fail; the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields get the root itself, cast to RecyclerView. A root of any other type throws
    // ClassCastException here, and no missing-id error can arise in this binding.
    RecyclerView extensionPrefsRecycler = (RecyclerView) rootView;

    return new ExtensionDetailControllerBinding((RecyclerView) rootView, extensionPrefsRecycler);
  }
}
