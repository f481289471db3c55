/*
 * Holds direct references to the views of one download list row: the download icon, the export
 * progress bar and five text fields for author, download, export, message and name. The inflate
 * overloads read R.layout.item_download and pass the root to bind. bind checks every child in turn
 * and builds the holder only when all seven exist. Because the root is a ConstraintLayout, getRoot
 * returns that type, so callers can use it without a cast. A missing child raises an exception
 * naming its resource.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.lib.theme.view.ThemeProgressBar;
import com.jaldetec.R;

public final class ItemDownloadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ThemeProgressBar progressExport;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  public ItemDownloadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDownload,
      @NonNull ThemeProgressBar progressExport, @NonNull TextView tvAuthor,
      @NonNull TextView tvDownload, @NonNull TextView tvExport, @NonNull TextView tvMsg,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.progressExport = progressExport;
    this.tvAuthor = tvAuthor;
    this.tvDownload = tvDownload;
    this.tvExport = tvExport;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for its layout params but never attached by the
    // inflater. When attachToParent is true it is added with addView, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The seven lookups share one id variable, and each break leaves it at the failed id. For
    // example, if iv_download through tv_export are all present but tv_msg is absent, the sixth
    // check breaks and the message names tv_msg. tv_name is then never searched.
    missingId: {
      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.progress_export;
      ThemeProgressBar progressExport = ViewBindings.findChildViewById(rootView, id);
      if (progressExport == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_export;
      TextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reaching this return means all seven lookups returned non-null. The cast to
      // ConstraintLayout still throws ClassCastException if the root is of a different type.
      return new ItemDownloadBinding((ConstraintLayout) rootView, ivDownload, progressExport,
          tvAuthor, tvDownload, tvExport, tvMsg, tvName);
    }
    // The message is built from the resource name of the failed id rather than the raw integer.
    // This keeps the report readable when a required id is absent from the inflated tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
