/*
 * Wraps the main_activity_fab layout, whose root is itself an ExtendedFloatingActionButton, in a
 * holder exposing that button. inflate builds the view and passes it to bind, which needs no child
 * lookups.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.jaldetec.R;

public final class MainActivityFabBinding implements ViewBinding {
  public final ExtendedFloatingActionButton rootView;

  @NonNull
  public final ExtendedFloatingActionButton rootFab;

  public MainActivityFabBinding(ExtendedFloatingActionButton rootView,
      ExtendedFloatingActionButton rootFab) {
    this.rootView = rootView;
    this.rootFab = rootFab;
  }

  @Override
  @NonNull
  public ExtendedFloatingActionButton getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.main_activity_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityFabBinding bind(@NonNull View rootView) {
    // The explicit null check gives a named error, because the annotation alone enforces nothing
    // at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootFab and rootView are the same object; a root of any other type throws ClassCastException
    // here.
    ExtendedFloatingActionButton rootFab = (ExtendedFloatingActionButton) rootView;

    return new MainActivityFabBinding((ExtendedFloatingActionButton) rootView, rootFab);
  }
}
