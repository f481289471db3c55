/*
 * Binds a dialog layout with two text inputs: two AutoCompleteTextView edits numbered 1 and 2, and
 * two TextInputLayout views numbered the same way. inflate builds
 * R.layout.dialog_multiple_edit_text and hands the root to bind. bind finds both edits before both
 * layouts and passes all four, with the NestedScrollView root, to the constructor. After bind
 * returns, every field is non-null.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.ui.widget.text.AutoCompleteTextView;
import com.selvodor.ui.widget.text.TextInputLayout;
import com.jaldetec.R;

public final class DialogMultipleEditTextBinding implements ViewBinding {
  @NonNull
  public final AutoCompleteTextView edit1;

  @NonNull
  public final AutoCompleteTextView edit2;

  @NonNull
  public final TextInputLayout layout1;

  @NonNull
  public final TextInputLayout layout2;

  /**
   * The view bind was called with; getRoot returns it for use as dialog content.
   */
  public final NestedScrollView rootView;

  public DialogMultipleEditTextBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView edit1, @NonNull AutoCompleteTextView edit2,
      @NonNull TextInputLayout layout1, @NonNull TextInputLayout layout2) {
    this.rootView = rootView;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.layout1 = layout1;
    this.layout2 = layout2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultipleEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no effect until the caller attaches
    // it with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultipleEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so the returned view is the root and not parent; the addView below
    // does the attaching only on request.
    View root = inflater.inflate(R.layout.dialog_multiple_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultipleEditTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.edit_1;
      AutoCompleteTextView edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.edit_2;
      AutoCompleteTextView edit2 = ViewBindings.findChildViewById(rootView, id);
      if (edit2 == null) {
        break missingId;
      }

      // The layouts are looked up only after both edits are found, so with edit_2 and layout_1
      // both absent the error names edit_2.
      id = R.id.layout_1;
      TextInputLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      TextInputLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new DialogMultipleEditTextBinding((NestedScrollView) rootView, edit1, edit2, layout1,
          layout2);
    }
    // id names the lookup that broke out of the block, and getResourceName gives its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
