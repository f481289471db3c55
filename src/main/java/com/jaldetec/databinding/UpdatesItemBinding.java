/*
 * Gives typed access to one row of the updates_item layout: a ConstraintLayout root holding a
 * cover image, a manga title, a chapter title, a bookmark icon and a ChapterDownloadView. The
 * inflate overloads inflate the row detached, attach it only on request, and pass the root to
 * bind. bind checks all five children in a fixed order and either returns a binding with every
 * field set or throws, naming the first missing ID. The root is cast only after every lookup
 * succeeds.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.jaldetec.R;

import org.zaltenor.ui.manga.chapter.ChapterDownloadView;

public final class UpdatesItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookmarkIcon;

  @NonNull
  public final TextView chapterTitle;

  @NonNull
  public final ChapterDownloadView download;

  @NonNull
  public final ShapeableImageView mangaCover;

  @NonNull
  public final TextView mangaTitle;

  public UpdatesItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bookmarkIcon,
      @NonNull TextView chapterTitle, @NonNull ChapterDownloadView download,
      @NonNull ShapeableImageView mangaCover, @NonNull TextView mangaTitle) {
    this.rootView = rootView;
    this.bookmarkIcon = bookmarkIcon;
    this.chapterTitle = chapterTitle;
    this.download = download;
    this.mangaCover = mangaCover;
    this.mangaTitle = mangaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is returned unattached and without parent-derived layout
    // parameters. List adapters usually need the three-argument overload instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attaching stays false so the returned view is
    // the row root that bind expects.
    View root = inflater.inflate(R.layout.updates_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatesItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The block exits at the first null lookup with id still set to that view's ID. For example, a
    // row whose chapter_title is missing fails with id equal to R.id.chapter_title, and download,
    // manga_cover and manga_title are never looked up.
    missingId: {
      id = R.id.bookmark_icon;
      ImageView bookmarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIcon == null) {
        break missingId;
      }

      id = R.id.chapter_title;
      TextView chapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (chapterTitle == null) {
        break missingId;
      }

      id = R.id.download;
      ChapterDownloadView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.manga_cover;
      ShapeableImageView mangaCover = ViewBindings.findChildViewById(rootView, id);
      if (mangaCover == null) {
        break missingId;
      }

      id = R.id.manga_title;
      TextView mangaTitle = ViewBindings.findChildViewById(rootView, id);
      if (mangaTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The cast throws ClassCastException if the
      // row's root is not a ConstraintLayout.
      return new UpdatesItemBinding((ConstraintLayout) rootView, bookmarkIcon, chapterTitle,
          download, mangaCover, mangaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
