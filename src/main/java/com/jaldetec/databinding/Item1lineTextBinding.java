/*
 * Binds the item_1line_text layout, a LinearLayout root with a single TextView, so callers reach
 * the text through textView. inflate builds the tree and calls bind, which throws when text_view
 * is missing.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class Item1lineTextBinding implements ViewBinding {
  public final LinearLayout root;

  @NonNull
  public final TextView textView;

  public Item1lineTextBinding(LinearLayout root, TextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static Item1lineTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached, and it gets no container LayoutParams until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item1lineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_1line_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item1lineTextBinding bind(@NonNull View rootView) {
    // With only one lookup the labeled block has one way out: when text_view is absent, id still
    // holds it for the exception message.
    int id;
    missingId: {
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new Item1lineTextBinding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
