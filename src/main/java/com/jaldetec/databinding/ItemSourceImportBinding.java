/*
 * Binds the item_source_import row: a ConstraintLayout holding a ThemeCheckBox and two TextViews,
 * tv_open and tv_source_state. inflate makes the row and hands it to bind. bind resolves the three
 * children in order and either returns a holder of final references or throws NullPointerException
 * with the resource name of the first missing id.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.lib.theme.view.ThemeCheckBox;
import com.jaldetec.R;

/** A ViewBinding implementation for the R.layout.item_source_import layout file. */
public final class ItemSourceImportBinding implements ViewBinding {
  public final ConstraintLayout root;

  @NonNull public final ThemeCheckBox cbSourceName;

  @NonNull public final TextView tvOpen;

  @NonNull public final TextView tvSourceState;

  public ItemSourceImportBinding(
      ConstraintLayout root,
      ThemeCheckBox cbSourceName,
      TextView tvOpen,
      TextView tvSourceState) {
    this.root = root;
    this.cbSourceName = cbSourceName;
    this.tvOpen = tvOpen;
    this.tvSourceState = tvSourceState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSourceImportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the inflater cannot apply a container's
    // layout params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceImportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_source_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceImportBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides the name reported. A row missing both tv_open and
    // tv_source_state fails at tv_open, and the later lookup never runs.
    missingId: {
      id = R.id.cb_source_name;
      ThemeCheckBox cbSourceName = ViewBindings.findChildViewById(rootView, id);
      if (cbSourceName == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_source_state;
      TextView tvSourceState = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceState == null) {
        break missingId;
      }

      // With another root type, item_source_import throws ClassCastException here rather than
      // NullPointerException.
      return new ItemSourceImportBinding(
          (ConstraintLayout) rootView, cbSourceName, tvOpen, tvSourceState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
