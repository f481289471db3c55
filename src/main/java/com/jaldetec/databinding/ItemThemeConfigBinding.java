/*
 * Binds the item_theme_config row: a LinearLayout root with a tv_name TextView and two
 * AppCompatImageView children, iv_delete and iv_share. inflate builds the row, attaches it only if
 * asked, and passes it to bind. bind finds all three children or throws NullPointerException
 * naming the first missing one.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

/** A ViewBinding implementation for the R.layout.item_theme_config layout file. */
public final class ItemThemeConfigBinding implements ViewBinding {
  public final LinearLayout root;

  @NonNull public final AppCompatImageView ivDelete;

  @NonNull public final AppCompatImageView ivShare;

  @NonNull public final TextView tvName;

  public ItemThemeConfigBinding(
      LinearLayout root,
      AppCompatImageView ivDelete,
      AppCompatImageView ivShare,
      TextView tvName) {
    this.root = root;
    this.ivDelete = ivDelete;
    this.ivShare = ivShare;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemThemeConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeConfigBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view the row itself; when requested, addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.item_theme_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeConfigBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so the shared error path below knows which child failed. With
    // iv_delete present but iv_share absent, the break happens at the second step and the message
    // names iv_share.
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Every reference is non-null past the lookups; the root must be a LinearLayout for the cast
      // to pass.
      return new ItemThemeConfigBinding((LinearLayout) rootView, ivDelete, ivShare, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
