/*
 * Binds common_spinner_item, whose root is itself the only view, a CheckedTextView. rootView and
 * text1 both refer to that same object, so bind does no ID lookups and fails only on a null root
 * or a root of another type.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldetec.R;

public final class CommonSpinnerItemBinding implements ViewBinding {
  @NonNull
  public final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  public CommonSpinnerItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSpinnerItemBinding bind(@NonNull View rootView) {
    // There are no child lookups and so no missing-view path; a null root is rejected up front
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root itself, cast to its type; any other root class raises ClassCastException.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new CommonSpinnerItemBinding((CheckedTextView) rootView, text1);
  }
}
