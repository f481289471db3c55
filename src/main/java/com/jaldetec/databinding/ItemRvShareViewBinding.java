/*
 * Binds the item_rv_share_view layout, a ConstraintLayout root with a RelativeLayout, an ImageView
 * and a TextView below it. bind looks up the three children by id. If any is missing it throws
 * before building the holder, naming the first one not found. The root itself fills both rootView
 * and itemLayout.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class ItemRvShareViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout cancleFl;

  /**
   * Refers to the root view, not a child; bind sets it by casting rootView.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  public ItemRvShareViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout cancleFl, @NonNull ConstraintLayout itemLayout,
      @NonNull ImageView iv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.cancleFl = cancleFl;
    this.itemLayout = itemLayout;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only shapes the layout params; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvShareViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, so the error after the block names the view that failed.
      id = R.id.cancle_fl;
      RelativeLayout cancleFl = ViewBindings.findChildViewById(rootView, id);
      if (cancleFl == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after cancle_fl has been found.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemRvShareViewBinding((ConstraintLayout) rootView, cancleFl, itemLayout, iv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
