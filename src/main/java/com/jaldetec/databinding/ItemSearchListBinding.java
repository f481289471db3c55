/*
 * Binds the item_search_list layout, which needs only one child, the tv_search_result text view,
 * under a ConstraintLayout root. inflate creates the tree and delegates to bind, which either
 * returns a holder with both references or throws naming the missing id.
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

/** A ViewBinding implementation for the R.layout.item_search_list layout file. */
public final class ItemSearchListBinding implements ViewBinding {
  public final ConstraintLayout root;

  @NonNull public final TextView tvSearchResult;

  public ItemSearchListBinding(ConstraintLayout root, TextView tvSearchResult) {
    this.root = root;
    this.tvSearchResult = tvSearchResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchListBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the break can only leave id set to tv_search_result, so that is the
    // only name the error can report.
    missingId: {
      id = R.id.tv_search_result;
      TextView tvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResult == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type fails this cast.
      return new ItemSearchListBinding((ConstraintLayout) rootView, tvSearchResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
