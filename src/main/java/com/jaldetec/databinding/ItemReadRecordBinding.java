/*
 * Binds the item_read_record layout, a ConstraintLayout root holding six TextViews. The inflate
 * overloads create the tree and hand its root to bind. bind looks up all six by ID in a fixed
 * order and throws a NullPointerException naming the first one not found. Every returned binding
 * therefore has six non-null text views from the same tree.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

/**
 * The fields are final and come only from bind or the public constructor; the constructor itself
 * performs no null checks.
 */
public final class ItemReadRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvLastReadTime;

  @NonNull
  public final TextView tvLastReadTimeTag;

  @NonNull
  public final TextView tvReadingTime;

  @NonNull
  public final TextView tvReadingTimeTag;

  @NonNull
  public final TextView tvRemove;

  public ItemReadRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBookName,
      @NonNull TextView tvLastReadTime, @NonNull TextView tvLastReadTimeTag,
      @NonNull TextView tvReadingTime, @NonNull TextView tvReadingTimeTag,
      @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.tvBookName = tvBookName;
    this.tvLastReadTime = tvLastReadTime;
    this.tvLastReadTimeTag = tvLastReadTimeTag;
    this.tvReadingTime = tvReadingTime;
    this.tvReadingTimeTag = tvReadingTimeTag;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params for the new root, and the false flag keeps the inflater from
    // adding it.
    View root = inflater.inflate(R.layout.item_read_record, parent, false);
    // Adding is done manually, only on request, and needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The order is tv_book_name, tv_last_read_time, tv_last_read_time_tag, tv_reading_time,
      // tv_reading_time_tag, tv_remove. The first one missing ends the search, and later views are
      // not checked.
      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_last_read_time;
      TextView tvLastReadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastReadTime == null) {
        break missingId;
      }

      id = R.id.tv_last_read_time_tag;
      TextView tvLastReadTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLastReadTimeTag == null) {
        break missingId;
      }

      id = R.id.tv_reading_time;
      TextView tvReadingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReadingTime == null) {
        break missingId;
      }

      // For example, if the first four views are found but tv_reading_time_tag is missing, the
      // block exits here with id equal to R.id.tv_reading_time_tag.
      id = R.id.tv_reading_time_tag;
      TextView tvReadingTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvReadingTimeTag == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws a ClassCastException
      // after all the lookups.
      return new ItemReadRecordBinding((ConstraintLayout) rootView, tvBookName, tvLastReadTime,
          tvLastReadTimeTag, tvReadingTime, tvReadingTimeTag, tvRemove);
    }
    // id names the failed lookup, and getResourceName turns it into the readable resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
