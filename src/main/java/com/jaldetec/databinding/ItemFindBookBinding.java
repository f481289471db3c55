/*
 * Holds direct references to the views of one discovery entry: a title row with a name, a status
 * icon and a rotating loading indicator, plus a FlexboxLayout. Both inflate overloads read
 * R.layout.item_find_book and pass the root to bind. bind resolves the five children in a fixed
 * order and builds the holder only when all are present. The fields are final and tied to one
 * inflated tree, so a new tree needs a new binding. Callers get the LinearLayout root back through
 * getRoot.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.ui.widget.anima.RotateLoading;
import com.google.android.flexbox.FlexboxLayout;
import com.jaldetec.R;

public final class ItemFindBookBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RotateLoading rotateLoading;

  @NonNull
  public final TextView tvName;

  public ItemFindBookBinding(@NonNull LinearLayout rootView, @NonNull FlexboxLayout flexbox,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llTitle,
      @NonNull RotateLoading rotateLoading, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flexbox = flexbox;
    this.ivStatus = ivStatus;
    this.llTitle = llTitle;
    this.rotateLoading = rotateLoading;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but left detached. addView below runs only when
    // attachToParent is true and assumes parent is non-null.
    View root = inflater.inflate(R.layout.item_find_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindBookBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The search order is flexbox, iv_status, ll_title, rotate_loading, tv_name, and it stops at
    // the first null. For example, with flexbox and iv_status present but ll_title absent, the
    // exception names ll_title. The two later ids are never looked up.
    missingId: {
      id = R.id.flexbox;
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // ll_title is itself looked up as a descendant of the root. Its own children, such as the
      // status icon or name, are still found because the search reaches below the root's direct
      // children.
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rotate_loading;
      RotateLoading rotateLoading = ViewBindings.findChildViewById(rootView, id);
      if (rotateLoading == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All five children exist at this point. The root must still be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ItemFindBookBinding((LinearLayout) rootView, flexbox, ivStatus, llTitle,
          rotateLoading, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
