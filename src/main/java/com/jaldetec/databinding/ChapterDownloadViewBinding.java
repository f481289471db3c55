/*
 * Wraps the chapter_download_view layout in typed references. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind looks up the download icon, the progress
 * indicator and the status icon by ID and stops at the first one that is absent. The resulting
 * object holds the root FrameLayout and those three views, so callers reach them without repeated
 * lookups.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.jaldetec.R;

public final class ChapterDownloadViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final CircularProgressIndicator downloadProgress;

  @NonNull
  public final ImageView downloadStatusIcon;

  public ChapterDownloadViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView downloadIcon, @NonNull CircularProgressIndicator downloadProgress,
      @NonNull ImageView downloadStatusIcon) {
    this.rootView = rootView;
    this.downloadIcon = downloadIcon;
    this.downloadProgress = downloadProgress;
    this.downloadStatusIcon = downloadStatusIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterDownloadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterDownloadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when a parent is given, so the parent only supplies
    // layout params. The returned view is then the layout's own root, which bind needs; passing
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.chapter_download_view, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      // The one-argument inflate avoids that by passing a null parent with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterDownloadViewBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported if that view is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. The method
    // returns from inside the block only when all three views are found.
    missingId: {
      id = R.id.download_icon;
      ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.download_progress;
      CircularProgressIndicator downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.download_status_icon;
      ImageView downloadStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatusIcon == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a FrameLayout; any other root type raises
      // ClassCastException here.
      return new ChapterDownloadViewBinding((FrameLayout) rootView, downloadIcon, downloadProgress,
          downloadStatusIcon);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the first
    // view not found. For example, if the icon exists but the progress indicator does not, id
    // still holds download_progress when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
