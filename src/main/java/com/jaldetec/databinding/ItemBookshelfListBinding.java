/*
 * Binds the views of one bookshelf list row, built from R.layout.item_bookshelf_list, into typed
 * final fields. inflate() creates the row and passes its root to bind(), and a caller that already
 * holds the root can call bind() directly. bind() looks up thirteen children by id in a fixed
 * order, reuses the root as cvContent, and hands everything to the constructor, which only stores
 * the references. If any child is absent, no binding is built and bind() throws a
 * NullPointerException that names the first missing id.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.ui.widget.anima.RotateLoading;
import com.selvodor.ui.widget.image.CoverImageView;
import com.selvodor.ui.widget.text.BadgeView;
import com.jaldetec.R;

public final class ItemBookshelfListBinding implements ViewBinding {
  /**
   * Top view of the row. getRoot() returns it, and it is the same object as cvContent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BadgeView bvUnread;

  /**
   * This is not a child view: bind() fills it with the root cast to ConstraintLayout, so cvContent
   * == rootView and a change made through one shows through the other.
   */
  @NonNull
  public final ConstraintLayout cvContent;

  @NonNull
  public final FrameLayout flHasNew;

  @NonNull
  public final AppCompatImageView ivAuthor;

  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final AppCompatImageView ivLast;

  @NonNull
  public final AppCompatImageView ivRead;

  @NonNull
  public final RotateLoading rlLoading;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvLastUpdateTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final View vwForeground;

  public ItemBookshelfListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeView bvUnread, @NonNull ConstraintLayout cvContent,
      @NonNull FrameLayout flHasNew, @NonNull AppCompatImageView ivAuthor,
      @NonNull CoverImageView ivCover, @NonNull AppCompatImageView ivLast,
      @NonNull AppCompatImageView ivRead, @NonNull RotateLoading rlLoading,
      @NonNull TextView tvAuthor, @NonNull TextView tvLast, @NonNull TextView tvLastUpdateTime,
      @NonNull TextView tvName, @NonNull TextView tvRead, @NonNull View vwForeground) {
    this.rootView = rootView;
    this.bvUnread = bvUnread;
    this.cvContent = cvContent;
    this.flHasNew = flHasNew;
    this.ivAuthor = ivAuthor;
    this.ivCover = ivCover;
    this.ivLast = ivLast;
    this.ivRead = ivRead;
    this.rlLoading = rlLoading;
    this.tvAuthor = tvAuthor;
    this.tvLast = tvLast;
    this.tvLastUpdateTime = tvLastUpdateTime;
    this.tvName = tvName;
    this.tvRead = tvRead;
    this.vwForeground = vwForeground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookshelfListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookshelfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. The parent still supplies layout params, but
    // inflate() returns the row rather than the parent, and bind() needs the row.
    View root = inflater.inflate(R.layout.item_bookshelf_list, parent, false);
    // If attachToParent is true, parent must be non-null, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookshelfListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup writes its id into id before checking, so a break leaves id on the failing view.
    // For example, if bv_unread is found but fl_has_new is not, the block exits at that check and
    // the message names fl_has_new.
    missingId: {
      id = R.id.bv_unread;
      // findChildViewById searches the views beneath rootView and returns null when none of them
      // carries the id.
      BadgeView bvUnread = ViewBindings.findChildViewById(rootView, id);
      if (bvUnread == null) {
        break missingId;
      }

      // The root itself becomes cvContent. The cast throws ClassCastException if the root is not a
      // ConstraintLayout, and that can only happen after bv_unread was found.
      ConstraintLayout cvContent = (ConstraintLayout) rootView;

      id = R.id.fl_has_new;
      FrameLayout flHasNew = ViewBindings.findChildViewById(rootView, id);
      if (flHasNew == null) {
        break missingId;
      }

      id = R.id.iv_author;
      AppCompatImageView ivAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CoverImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_last;
      AppCompatImageView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.iv_read;
      AppCompatImageView ivRead = ViewBindings.findChildViewById(rootView, id);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RotateLoading rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_last_update_time;
      TextView tvLastUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.vw_foreground;
      View vwForeground = ViewBindings.findChildViewById(rootView, id);
      if (vwForeground == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ItemBookshelfListBinding((ConstraintLayout) rootView, bvUnread, cvContent,
          flHasNew, ivAuthor, ivCover, ivLast, ivRead, rlLoading, tvAuthor, tvLast,
          tvLastUpdateTime, tvName, tvRead, vwForeground);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
