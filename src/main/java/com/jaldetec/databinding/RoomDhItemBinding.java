/*
 * Holds typed references to the views of the room_dh_item layout: a LinearLayout root and eight
 * children found by id. Both inflate overloads end in bind, and bind can also be called on a view
 * already inflated from this layout. bind looks up the children in field order and builds the
 * binding only when every lookup succeeds, so each field is set once and is non-null.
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

import per.wsj.library.AndRatingBar;

public final class RoomDhItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AndRatingBar bar;

  @NonNull
  public final TextView barnum;

  @NonNull
  public final ImageView dhCover;

  @NonNull
  public final ImageView dhCovergame;

  @NonNull
  public final TextView dhTags;

  @NonNull
  public final TextView dhTitle;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final TextView tvnobar;

  /**
   * Stores the references without checking them; only bind guarantees that each argument was
   * actually found in the layout.
   */
  public RoomDhItemBinding(@NonNull LinearLayout rootView, @NonNull AndRatingBar bar,
      @NonNull TextView barnum, @NonNull ImageView dhCover, @NonNull ImageView dhCovergame,
      @NonNull TextView dhTags, @NonNull TextView dhTitle, @NonNull LinearLayout llBar,
      @NonNull TextView tvnobar) {
    this.rootView = rootView;
    this.bar = bar;
    this.barnum = barnum;
    this.dhCover = dhCover;
    this.dhCovergame = dhCovergame;
    this.dhTags = dhTags;
    this.dhTitle = dhTitle;
    this.llBar = llBar;
    this.tvnobar = tvnobar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDhItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDhItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false and the view is added on the next lines only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.room_dh_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDhItemBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, when a break leaves the block, it still holds the
    // id that failed; with both dhCover and dhTitle absent the message names dhCover, because that
    // lookup runs first.
    int id;
    missingId: {
      id = R.id.bar;
      AndRatingBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.barnum;
      TextView barnum = ViewBindings.findChildViewById(rootView, id);
      if (barnum == null) {
        break missingId;
      }

      id = R.id.dhCover;
      ImageView dhCover = ViewBindings.findChildViewById(rootView, id);
      if (dhCover == null) {
        break missingId;
      }

      id = R.id.dhCovergame;
      ImageView dhCovergame = ViewBindings.findChildViewById(rootView, id);
      if (dhCovergame == null) {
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

      id = R.id.ll_bar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.tvnobar;
      TextView tvnobar = ViewBindings.findChildViewById(rootView, id);
      if (tvnobar == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new RoomDhItemBinding((LinearLayout) rootView, bar, barnum, dhCover, dhCovergame,
          dhTags, dhTitle, llBar, tvnobar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
