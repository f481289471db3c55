/*
 * Wraps the room_yx_item layout, a LinearLayout holding the dhCover, dhTags and dhTitle views, in
 * a binding with one field per view. inflate loads the layout and hands it to bind; bind looks up
 * the three ids in that order and throws a NullPointerException naming the first one missing, so
 * the constructor is reached only with all three found.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class RoomYxItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView dhCover;

  @NonNull
  public final TextView dhTags;

  @NonNull
  public final TextView dhTitle;

  public RoomYxItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView dhCover,
      @NonNull TextView dhTags, @NonNull TextView dhTitle) {
    this.rootView = rootView;
    this.dhCover = dhCover;
    this.dhTags = dhTags;
    this.dhTitle = dhTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomYxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the layout
    // attributes of the root are not applied until the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomYxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_yx_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomYxItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dhCover;
      ImageView dhCover = ViewBindings.findChildViewById(rootView, id);
      if (dhCover == null) {
        break missingId;
      }

      id = R.id.dhTags;
      TextView dhTags = ViewBindings.findChildViewById(rootView, id);
      if (dhTags == null) {
        break missingId;
      }

      id = R.id.dhTitle;
      TextView dhTitle = ViewBindings.findChildViewById(rootView, id);
      if (dhTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new RoomYxItemBinding((LinearLayout) rootView, dhCover, dhTags, dhTitle);
    }
    // id still holds the value set before the failed lookup, so the message names that view, for
    // example dhTags when dhCover was found and dhTags was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
