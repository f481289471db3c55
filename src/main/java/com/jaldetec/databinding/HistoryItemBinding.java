/*
 * Binds one row of the history list: a cover image, title and subtitle texts, and remove and
 * resume buttons placed in a ConstraintLayout root. inflate creates the row and passes it to bind,
 * which looks up the five children by id in order and throws on the first missing one. The holder
 * field is not looked up but is the root itself, so holder and rootView always refer to the same
 * object.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jaldetec.R;

public final class HistoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final ConstraintLayout holder;

  @NonNull
  public final TextView mangaSubtitle;

  @NonNull
  public final TextView mangaTitle;

  @NonNull
  public final ImageButton remove;

  @NonNull
  public final ImageButton resume;

  public HistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView cover, @NonNull ConstraintLayout holder,
      @NonNull TextView mangaSubtitle, @NonNull TextView mangaTitle, @NonNull ImageButton remove,
      @NonNull ImageButton resume) {
    this.rootView = rootView;
    this.cover = cover;
    this.holder = holder;
    this.mangaSubtitle = mangaSubtitle;
    this.mangaTitle = mangaTitle;
    this.remove = remove;
    this.resume = resume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attachToRoot false keeps the returned view as the row itself, which bind needs;
    // attaching to the parent happens separately below.
    View root = inflater.inflate(R.layout.history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Every failed lookup leaves the block with id equal to the id just tried, so the exception
    // names that view; for example, a missing resume button yields the name for R.id.resume.
    missingId: {
      id = R.id.cover;
      ShapeableImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // The root is used directly as holder because the child lookup never matches the view it
      // starts from; the cast throws if the root is not a ConstraintLayout.
      ConstraintLayout holder = (ConstraintLayout) rootView;

      id = R.id.manga_subtitle;
      TextView mangaSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (mangaSubtitle == null) {
        break missingId;
      }

      id = R.id.manga_title;
      TextView mangaTitle = ViewBindings.findChildViewById(rootView, id);
      if (mangaTitle == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageButton remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.resume;
      ImageButton resume = ViewBindings.findChildViewById(rootView, id);
      if (resume == null) {
        break missingId;
      }

      // Construction runs only after cover, both texts and both buttons were found.
      return new HistoryItemBinding((ConstraintLayout) rootView, cover, holder, mangaSubtitle,
          mangaTitle, remove, resume);
    }
    // Only break paths reach here, so id always holds the view that was not found, converted to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
