/*
 * Binds one chapter list row, built from R.layout.item_chapter_list, into typed final fields.
 * inflate() creates the row and passes its root to bind(). bind() looks up a Barrier, two image
 * views and three text views in order, then sends them, with the root, to the constructor.
 * tvChapterItem is not a child but the root itself. A missing child ends the lookups with a
 * NullPointerException naming its id.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class ItemChapterListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivLocked;

  /**
   * Same object as rootView: bind() fills it with the root cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout tvChapterItem;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvWordCount;

  public ItemChapterListBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView ivChecked, @NonNull ImageView ivLocked,
      @NonNull ConstraintLayout tvChapterItem, @NonNull TextView tvChapterName,
      @NonNull TextView tvTag, @NonNull TextView tvWordCount) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivChecked = ivChecked;
    this.ivLocked = ivLocked;
    this.tvChapterItem = tvChapterItem;
    this.tvChapterName = tvChapterName;
    this.tvTag = tvTag;
    this.tvWordCount = tvWordCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the row, which bind() needs. Any
    // attaching is done by addView below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if iv_locked is absent: barrier and iv_checked are found, id becomes iv_locked,
    // the lookup returns null, and the message names iv_locked.
    missingId: {
      // The Barrier is required like any other child even though it draws nothing. Removing it
      // from the layout makes bind() fail.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_locked;
      ImageView ivLocked = ViewBindings.findChildViewById(rootView, id);
      if (ivLocked == null) {
        break missingId;
      }

      // This cast runs only after iv_locked was found. A root that is not a ConstraintLayout then
      // throws ClassCastException.
      ConstraintLayout tvChapterItem = (ConstraintLayout) rootView;

      id = R.id.tv_chapter_name;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      return new ItemChapterListBinding((ConstraintLayout) rootView, barrier, ivChecked, ivLocked,
          tvChapterItem, tvChapterName, tvTag, tvWordCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
