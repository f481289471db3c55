/*
 * Binds one chapter row, built from R.layout.item_chapter, whose LinearLayout root holds a title
 * text and an update-time text. inflate() creates the row and calls bind(). bind() requires both
 * texts to be present and throws a NullPointerException naming the first absent one.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class ItemChapterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvChapterTitle;

  @NonNull
  public final TextView tvUpdateTime;

  public ItemChapterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChapterTitle,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.tvChapterTitle = tvChapterTitle;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate() returning the row while letting parent, if any, supply its layout
    // params. Attaching happens on the next line.
    View root = inflater.inflate(R.layout.item_chapter, parent, false);
    // A true attachToParent with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_chapter_title;
      TextView tvChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // Both texts were found. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ItemChapterBinding((LinearLayout) rootView, tvChapterTitle, tvUpdateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
