/*
 * Binds the item_log layout, whose root is itself a single TextView. bind checks for a null root
 * and casts it, so the binding holds two references to the same view and has no child lookups that
 * could fail.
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

public final class ItemLogBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public ItemLogBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent provides layout params, but the view is not attached here; attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogBinding bind(@NonNull View rootView) {
    // A null rootView is rejected explicitly with the message "rootView", because no child lookup
    // happens that would otherwise fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view, so this cast throws a ClassCastException if the layout's root is
    // not a TextView.
    TextView textView = (TextView) rootView;

    // rootView and textView end up as the same object, so a change made through either field shows
    // through both.
    return new ItemLogBinding((TextView) rootView, textView);
  }
}
