/*
 * Wraps the pager_controller layout, whose root is itself a ViewPager, so binding needs no child
 * lookups. bind only checks and casts the root and stores it twice, as rootView and pager, which
 * are the same object. inflate builds the tree and passes it to bind.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaldetec.R;

public final class PagerControllerBinding implements ViewBinding {
  @NonNull
  public final ViewPager rootView;

  @NonNull
  public final ViewPager pager;

  public PagerControllerBinding(@NonNull ViewPager rootView, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.pager_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerControllerBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException with the message
    // "rootView". A non-null root that is not a ViewPager throws ClassCastException at the cast
    // below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ViewPager pager = (ViewPager) rootView;

    return new PagerControllerBinding((ViewPager) rootView, pager);
  }
}
