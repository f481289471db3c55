/*
 * Binds the item_source_edit layout, a LinearLayout root pairing a TextView label with a CodeView.
 * bind resolves editText, then fieldLabel, and throws with the resource name of whichever is
 * absent first. inflate always routes through bind, so both ways of getting a holder share the
 * same checks.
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

import com.selvodor.ui.widget.code.CodeView;
import com.jaldetec.R;

/** A ViewBinding implementation for the R.layout.item_source_edit layout file. */
public final class ItemSourceEditBinding implements ViewBinding {
  public final LinearLayout root;

  @NonNull public final CodeView editText;

  @NonNull public final TextView fieldLabel;

  public ItemSourceEditBinding(LinearLayout root, CodeView editText, TextView fieldLabel) {
    this.root = root;
    this.editText = editText;
    this.fieldLabel = fieldLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSourceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_source_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceEditBinding bind(@NonNull View rootView) {
    int id;
    // editText is checked first, so when both children are absent the message names editText, not
    // fieldLabel.
    missingId: {
      id = R.id.editText;
      CodeView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.fieldLabel;
      TextView fieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (fieldLabel == null) {
        break missingId;
      }

      // Each lookup result is cast to its declared type on assignment, so a view of the wrong
      // class under one of these ids fails with ClassCastException; the root must be a
      // LinearLayout.
      return new ItemSourceEditBinding((LinearLayout) rootView, editText, fieldLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
