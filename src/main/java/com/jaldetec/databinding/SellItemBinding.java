/*
 * Binds the sell_item layout, a RelativeLayout root that contains a RecyclerView, an inner
 * RelativeLayout and a TextView. A caller gets it through inflate, which inflates the layout and
 * then calls bind, or through bind on an existing view. bind fills every field or throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class SellItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A RecyclerView nested inside this item. Nothing here sets its adapter or layout manager, so it
   * shows no rows until the code using the binding supplies them.
   */
  @NonNull
  public final RecyclerView recyclerViewlevel;

  @NonNull
  public final RelativeLayout rlcontent;

  @NonNull
  public final TextView tvtitle;

  public SellItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewlevel, @NonNull RelativeLayout rlcontent,
      @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.recyclerViewlevel = recyclerViewlevel;
    this.rlcontent = rlcontent;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that bind gets the item root. The manual addView that
    // follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sell_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run as recyclerViewlevel, rlcontent, tvtitle. A layout lacking only rlcontent passes
    // the first check and reports rlcontent.
    missingId: {
      id = R.id.recyclerViewlevel;
      RecyclerView recyclerViewlevel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewlevel == null) {
        break missingId;
      }

      id = R.id.rlcontent;
      RelativeLayout rlcontent = ViewBindings.findChildViewById(rootView, id);
      if (rlcontent == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws a ClassCastException rather
      // than the missing-id error.
      return new SellItemBinding((RelativeLayout) rootView, recyclerViewlevel, rlcontent, tvtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
