/*
 * Binds item_text, whose root is itself the TextView, so there are no children to look up. bind
 * checks the view for null, casts it, and stores the one view as both root and textView.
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

/** A ViewBinding implementation for the R.layout.item_text layout file. */
public final class ItemTextBinding implements ViewBinding {
  public final TextView root;

  @NonNull public final TextView textView;

  public ItemTextBinding(TextView root, TextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and the holder would carry null fields;
    // instead a null argument fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    // root and textView are the same object, so changes through either field affect one view.
    return new ItemTextBinding(textView, textView);
  }
}
