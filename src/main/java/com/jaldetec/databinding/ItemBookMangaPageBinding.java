/*
 * Binds the item_book_manga_page layout: a FrameLayout root with a progress container, an image, a
 * loading spinner, a progress text and a retry button. inflate creates the views and delegates to
 * bind, which checks the five children in a fixed order and only then builds the binding. The root
 * FrameLayout is stored twice, in root and in rootView, and getRoot returns root.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class ItemBookMangaPageBinding implements ViewBinding {
  /**
   * Receives the first constructor argument; bind passes the cast root view here.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView progress;

  @NonNull
  public final Button retry;

  /**
   * Receives the last constructor argument, which bind sets to the same cast root view, so this
   * field and root refer to one object.
   */
  @NonNull
  public final FrameLayout rootView;

  public ItemBookMangaPageBinding(@NonNull FrameLayout root, @NonNull FrameLayout flProgress,
      @NonNull AppCompatImageView image, @NonNull ProgressBar loading, @NonNull TextView progress,
      @NonNull Button retry, @NonNull FrameLayout rootView) {
    this.root = root;
    this.flProgress = flProgress;
    this.image = image;
    this.loading = loading;
    this.progress = progress;
    this.retry = retry;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBookMangaPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookMangaPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_manga_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookMangaPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_progress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout; it runs only
      // after all five lookups have succeeded.
      FrameLayout root = (FrameLayout) rootView;

      return new ItemBookMangaPageBinding((FrameLayout) rootView, flProgress, image, loading,
          progress, retry, root);
    }
    // Reached only through a break, with id still holding the lookup that returned null; if
    // loading and retry are both absent, the message names loading because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
