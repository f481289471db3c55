/*
 * Wraps one inflated download_item hierarchy and exposes its views as typed final fields, with a
 * MaterialCardView as the root. Either inflate overload builds the tree from the layout and passes
 * it to bind. bind can also wrap a view tree that was inflated elsewhere. bind looks up each child
 * by ID, then builds the binding once every required view is found. The first missing view stops
 * the lookup and raises an exception that names its ID.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jaldetec.R;

/**
 * A view binding class for the resource layout 'download_item'.
 */
public final class DownloadItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView chapterTitle;

  /**
   * This holds the same object as rootView, because bind casts the root view for both fields
   * instead of searching for a child.
   */
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final LinearProgressIndicator downloadProgress;

  @NonNull
  public final TextView downloadProgressText;

  @NonNull
  public final TextView mangaFullTitle;

  @NonNull
  public final ImageButton menu;

  @NonNull
  public final ImageView reorder;

  /**
   * All fields are final, so a binding stays tied to the one view tree it was built from; to wrap
   * a different tree, call bind again.
   */
  public DownloadItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView chapterTitle, @NonNull MaterialCardView container,
      @NonNull LinearProgressIndicator downloadProgress,
      @NonNull TextView downloadProgressText, @NonNull TextView mangaFullTitle,
      @NonNull ImageButton menu, @NonNull ImageView reorder) {
    this.rootView = rootView;
    this.chapterTitle = chapterTitle;
    this.container = container;
    this.downloadProgress = downloadProgress;
    this.downloadProgressText = downloadProgressText;
    this.mangaFullTitle = mangaFullTitle;
    this.menu = menu;
    this.reorder = reorder;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link DownloadItemBinding#getRoot()} without attaching it to a parent.
   *
   * @param inflater The inflater used to inflate this view.
   */
  @NonNull
  public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent gives the root no parent-derived layout params and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link DownloadItemBinding#getRoot()}.
   *
   * @param inflater The inflater used to inflate this view.
   * @param parent Optional view to be the parent of the generated hierarchy (if attachToParent is
   *     true), or else simply an object that provides a set of LayoutParams values for root of the
   *     returned hierarchy (if attachToParent is false.)
   */
  @NonNull
  public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.download_item, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadItemBinding bind(@NonNull View rootView) {
    // This records the ID currently being looked up, so the failure path after the block can
    // report which view was missing.
    int id;
    missingId: {
      id = R.id.chapter_title;
      TextView chapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (chapterTitle == null) {
        break missingId;
      }

      // The root itself is cast here with no lookup; a root that is not a MaterialCardView throws
      // ClassCastException.
      MaterialCardView container = (MaterialCardView) rootView;

      id = R.id.download_progress;
      LinearProgressIndicator downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.download_progress_text;
      TextView downloadProgressText = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressText == null) {
        break missingId;
      }

      id = R.id.manga_full_title;
      TextView mangaFullTitle = ViewBindings.findChildViewById(rootView, id);
      if (mangaFullTitle == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageButton menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.reorder;
      ImageView reorder = ViewBindings.findChildViewById(rootView, id);
      if (reorder == null) {
        break missingId;
      }

      return new DownloadItemBinding((MaterialCardView) rootView, chapterTitle, container,
          downloadProgress, downloadProgressText, mangaFullTitle, menu, reorder);
    }
    // If reorder is the missing view, id still holds R.id.reorder, and the message shows its full
    // resource name in package:id/reorder form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
