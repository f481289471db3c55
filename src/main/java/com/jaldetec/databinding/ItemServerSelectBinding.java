/*
 * Binds the item_server_select row: a LinearLayout root holding a ThemeRadioButton and two
 * AppCompatImageView children, iv_delete and iv_edit. inflate creates the row without attaching it
 * through the inflater, optionally adds it to the parent, and passes it to bind. bind finds all
 * three children or throws NullPointerException naming the first one missing.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.lib.theme.view.ThemeRadioButton;
import com.jaldetec.R;

/** A ViewBinding implementation for the R.layout.item_server_select layout file. */
public final class ItemServerSelectBinding implements ViewBinding {
  public final LinearLayout root;

  @NonNull public final AppCompatImageView ivDelete;

  @NonNull public final AppCompatImageView ivEdit;

  @NonNull public final ThemeRadioButton rbServer;

  public ItemServerSelectBinding(
      LinearLayout root,
      AppCompatImageView ivDelete,
      AppCompatImageView ivEdit,
      ThemeRadioButton rbServer) {
    this.root = root;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.rbServer = rbServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemServerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_server_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run delete, then edit, then the radio button, and the first null breaks out with id
    // still on that child. For example, a layout lacking iv_edit and rb_server reports iv_edit.
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.rb_server;
      ThemeRadioButton rbServer = ViewBindings.findChildViewById(rootView, id);
      if (rbServer == null) {
        break missingId;
      }

      // All three children are non-null here, matching the @NonNull fields; the root must be a
      // LinearLayout for the cast to pass.
      return new ItemServerSelectBinding((LinearLayout) rootView, ivDelete, ivEdit, rbServer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
