/*
 * Gives typed access to the views of the chapters_item layout. inflate creates the tree and passes
 * its root to bind. bind resolves the bookmark icon, the description and title text views and the
 * ChapterDownloadView by ID, in that fixed order. It stops at the first missing view and throws
 * with that view's resource name. Otherwise it returns a binding whose fields are all non-null and
 * whose root is the ConstraintLayout.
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

import com.jaldetec.R;

import org.zaltenor.ui.manga.chapter.ChapterDownloadView;

public final class ChaptersItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookmarkIcon;

  @NonNull
  public final TextView chapterDescription;

  @NonNull
  public final TextView chapterTitle;

  /**
   * The lookup result is cast to this type when it is assigned in bind. A view that has this ID
   * but a different class therefore fails with ClassCastException rather than coming back as null.
   */
  @NonNull
  public final ChapterDownloadView download;

  public ChaptersItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bookmarkIcon,
      @NonNull TextView chapterDescription, @NonNull TextView chapterTitle,
      @NonNull ChapterDownloadView download) {
    this.rootView = rootView;
    this.bookmarkIcon = bookmarkIcon;
    this.chapterDescription = chapterDescription;
    this.chapterTitle = chapterTitle;
    this.download = download;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChaptersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no parent from which to build
    // LayoutParams, so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChaptersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the layout params fit it. The third argument stays false so the
    // returned view is the inflated root, not the parent.
    View root = inflater.inflate(R.layout.chapters_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChaptersItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported if that view is missing.
    int id;
    // Lookups run in declaration order. The first null breaks out of the block with id still
    // holding that view's ID.
    missingId: {
      id = R.id.bookmark_icon;
      ImageView bookmarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIcon == null) {
        break missingId;
      }

      id = R.id.chapter_description;
      TextView chapterDescription = ViewBindings.findChildViewById(rootView, id);
      if (chapterDescription == null) {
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

      // This cast relies on the layout root being a ConstraintLayout.
      return new ChaptersItemBinding((ConstraintLayout) rootView, bookmarkIcon, chapterDescription,
          chapterTitle, download);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
