/*
 * Binds the views of one change-source row, built from R.layout.item_change_source, into typed
 * final fields. inflate() creates the row and hands its root to bind(). bind() looks up eight
 * children by id, from iv_bad through tv_respond_time, and passes them with the root to the
 * constructor. Unlike the bookshelf rows, no field other than rootView refers to the root. The
 * first missing child stops the lookups, and a NullPointerException names it.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class ItemChangeSourceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBad;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final AppCompatImageView ivGood;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCurrentChapterWordCount;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvRespondTime;

  /**
   * Stores the nine references as given. Nothing here checks for null, so values are only
   * guaranteed non-null when they come from bind().
   */
  public ItemChangeSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBad, @NonNull AppCompatImageView ivChecked,
      @NonNull AppCompatImageView ivGood, @NonNull TextView tvAuthor,
      @NonNull TextView tvCurrentChapterWordCount, @NonNull TextView tvLast,
      @NonNull TextView tvOrigin, @NonNull TextView tvRespondTime) {
    this.rootView = rootView;
    this.ivBad = ivBad;
    this.ivChecked = ivChecked;
    this.ivGood = ivGood;
    this.tvAuthor = tvAuthor;
    this.tvCurrentChapterWordCount = tvCurrentChapterWordCount;
    this.tvLast = tvLast;
    this.tvOrigin = tvOrigin;
    this.tvRespondTime = tvRespondTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without layout params from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate() returns the row and not the parent. The parent is
    // still used to build the row's layout params.
    View root = inflater.inflate(R.layout.item_change_source, parent, false);
    // attachToParent true with a null parent fails with NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeSourceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, and id always holds the id being checked. If tv_origin is
    // absent, the six earlier lookups succeed, the break fires with id equal to tv_origin, and
    // tv_respond_time is never searched.
    missingId: {
      id = R.id.iv_bad;
      AppCompatImageView ivBad = ViewBindings.findChildViewById(rootView, id);
      if (ivBad == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      AppCompatImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_good;
      AppCompatImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_current_chapter_word_count;
      TextView tvCurrentChapterWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentChapterWordCount == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_respond_time;
      TextView tvRespondTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRespondTime == null) {
        break missingId;
      }

      // The root is cast only here. A root that is not a ConstraintLayout, with all children
      // present, therefore fails with ClassCastException rather than the missing-view error.
      return new ItemChangeSourceBinding((ConstraintLayout) rootView, ivBad, ivChecked, ivGood,
          tvAuthor, tvCurrentChapterWordCount, tvLast, tvOrigin, tvRespondTime);
    }
    // Resolves the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
