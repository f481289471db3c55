/*
 * Binds the item_book_file_import layout, a ConstraintLayout root with the single TextView
 * cbFileName. inflate builds the tree and calls bind, which throws a NullPointerException naming
 * cb_file_name if that view is absent.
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

import com.jaldetec.R;

public final class ItemBookFileImportBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * The view found under cb_file_name is assigned to a TextView, so it must be a TextView or a
   * subclass; any other type fails with ClassCastException in bind.
   */
  @NonNull
  public final TextView cbFileName;

  public ItemBookFileImportBinding(ConstraintLayout root, TextView cbFileName) {
    this.root = root;
    this.cbFileName = cbFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBookFileImportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached anywhere and receives no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookFileImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_file_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookFileImportBinding bind(@NonNull View rootView) {
    // id is set before the single lookup so that the exception below can name cb_file_name when it
    // is missing.
    int id;
    missingId: {
      id = R.id.cb_file_name;
      TextView cbFileName = ViewBindings.findChildViewById(rootView, id);
      if (cbFileName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemBookFileImportBinding((ConstraintLayout) rootView, cbFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
