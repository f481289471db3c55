/*
 * Binds the dialog_font_download layout, a LinearLayout root holding a ProgressBar and a
 * RecyclerView. inflate creates the views and calls bind. bind finds progress_bar and then
 * recycler_view_font_download, and throws with the resource name of whichever is missing first.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class DialogFontDownloadBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewFontDownload;

  public DialogFontDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewFontDownload) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerViewFontDownload = recyclerViewFontDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFontDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the new root is added with parent.addView, so a null parent is
   * not allowed. The returned binding is the same in both cases.
   */
  @NonNull
  public static DialogFontDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_font_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFontDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Because progress_bar is checked first, a layout lacking both views reports progress_bar, not
    // the list.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_font_download;
      RecyclerView recyclerViewFontDownload = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFontDownload == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root is some
      // other view type.
      return new DialogFontDownloadBinding((LinearLayout) rootView, progressBar,
          recyclerViewFontDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
