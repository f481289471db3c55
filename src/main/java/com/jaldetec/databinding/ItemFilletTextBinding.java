/*
 * Wraps a layout whose root is itself a single TextView, so it exposes the same view twice: once
 * as the root and once as textView. inflate reads R.layout.item_fillet_text and passes the result
 * to bind. bind performs no child lookups, only a null check and a cast.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldetec.R;

public final class ItemFilletTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public ItemFilletTextBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilletTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilletTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fillet_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilletTextBinding bind(@NonNull View rootView) {
    // Because there is no child lookup that would fail on a null view, a null rootView is rejected
    // explicitly with an exception naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textView and rootView refer to the same object, since the whole layout is one TextView. A
    // root of any other type throws ClassCastException here.
    TextView textView = (TextView) rootView;

    return new ItemFilletTextBinding((TextView) rootView, textView);
  }
}
