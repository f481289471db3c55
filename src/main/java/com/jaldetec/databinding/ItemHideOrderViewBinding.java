/*
 * Inflates or wraps the item_hide_order_view layout and keeps its views in final fields, so
 * callers do not have to repeat id lookups. Both inflate overloads end in bind. bind checks each
 * required child by id and builds the holder only when every one is found. A missing view aborts
 * with an exception that names its resource. The root RelativeLayout is exposed both as rootView
 * and as itemLayout.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class ItemHideOrderViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself into this field instead of finding
   * a child.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final RelativeLayout rlLianjie;

  @NonNull
  public final TextView tvLianjie;

  @NonNull
  public final TextView tvTitleLianjie;

  public ItemHideOrderViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull RelativeLayout rlLianjie,
      @NonNull TextView tvLianjie, @NonNull TextView tvTitleLianjie) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.rlLianjie = rlLianjie;
    this.tvLianjie = tvLianjie;
    this.tvTitleLianjie = tvTitleLianjie;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHideOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHideOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without attaching the view; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_hide_order_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHideOrderViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on the first miss the break leaves id naming
    // that view for the error message below; for example, if tv_lianjie is absent, the message
    // names tv_lianjie.
    missingId: {
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.rl_lianjie;
      RelativeLayout rlLianjie = ViewBindings.findChildViewById(rootView, id);
      if (rlLianjie == null) {
        break missingId;
      }

      id = R.id.tv_lianjie;
      TextView tvLianjie = ViewBindings.findChildViewById(rootView, id);
      if (tvLianjie == null) {
        break missingId;
      }

      id = R.id.tv_title_lianjie;
      TextView tvTitleLianjie = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLianjie == null) {
        break missingId;
      }

      return new ItemHideOrderViewBinding((RelativeLayout) rootView, itemLayout, rlLianjie,
          tvLianjie, tvTitleLianjie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
