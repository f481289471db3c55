/*
 * Wraps a layout whose root is a single ButtonProgressBar, exposing it both as rootView and as
 * btnSelectFont. inflate reads R.layout.item_font and passes the result to bind. Since the layout
 * has no children to resolve, bind only null-checks the root and casts it.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldetec.R;
import com.jaldetec.widget.ButtonProgressBar;

public final class ItemFontBinding implements ViewBinding {
  @NonNull
  public final ButtonProgressBar rootView;

  @NonNull
  public final ButtonProgressBar btnSelectFont;

  public ItemFontBinding(@NonNull ButtonProgressBar rootView,
      @NonNull ButtonProgressBar btnSelectFont) {
    this.rootView = rootView;
    this.btnSelectFont = btnSelectFont;
  }

  @Override
  @NonNull
  public ButtonProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontBinding bind(@NonNull View rootView) {
    // With no lookups to fail, a null root would otherwise surface only later. It is rejected here
    // with an exception naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // btnSelectFont is the same object as rootView. A root that is not a ButtonProgressBar throws
    // ClassCastException on this cast.
    ButtonProgressBar btnSelectFont = (ButtonProgressBar) rootView;

    return new ItemFontBinding((ButtonProgressBar) rootView, btnSelectFont);
  }
}
