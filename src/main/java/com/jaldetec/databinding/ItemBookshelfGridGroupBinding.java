/*
 * Binds the item_bookshelf_grid_group cell with the same fields and lookup order as the bookshelf
 * grid binding, but against its own layout resource. inflate creates the view tree and bind
 * resolves the badge, cover, loading view, name and foreground by id, while cvContent is taken
 * from the root. Any child missing from the layout makes bind throw a NullPointerException with
 * that child's resource name instead of returning a partial binding.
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

import com.selvodor.ui.widget.anima.RotateLoading;
import com.selvodor.ui.widget.image.CoverImageView;
import com.selvodor.ui.widget.text.BadgeView;
import com.jaldetec.R;

public final class ItemBookshelfGridGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BadgeView bvUnread;

  /**
   * Refers to the root view itself, so changes made through it also show through rootView.
   */
  @NonNull
  public final ConstraintLayout cvContent;

  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final RotateLoading rlLoading;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vwForeground;

  public ItemBookshelfGridGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeView bvUnread, @NonNull ConstraintLayout cvContent,
      @NonNull CoverImageView ivCover, @NonNull RotateLoading rlLoading, @NonNull TextView tvName,
      @NonNull View vwForeground) {
    this.rootView = rootView;
    this.bvUnread = bvUnread;
    this.cvContent = cvContent;
    this.ivCover = ivCover;
    this.rlLoading = rlLoading;
    this.tvName = tvName;
    this.vwForeground = vwForeground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller must add the result to a
   * container.
   */
  @NonNull
  public static ItemBookshelfGridGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookshelfGridGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bookshelf_grid_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookshelfGridGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bv_unread;
      // If the badge is missing the method breaks out before the root cast, so a missing bv_unread
      // is reported even when the root has the wrong type.
      BadgeView bvUnread = ViewBindings.findChildViewById(rootView, id);
      if (bvUnread == null) {
        break missingId;
      }

      ConstraintLayout cvContent = (ConstraintLayout) rootView;

      id = R.id.iv_cover;
      CoverImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RotateLoading rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vw_foreground;
      View vwForeground = ViewBindings.findChildViewById(rootView, id);
      if (vwForeground == null) {
        break missingId;
      }

      return new ItemBookshelfGridGroupBinding((ConstraintLayout) rootView, bvUnread, cvContent,
          ivCover, rlLoading, tvName, vwForeground);
    }
    // The resource name comes from the id of the failed lookup; a missing rl_loading yields a
    // message ending in id/rl_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
