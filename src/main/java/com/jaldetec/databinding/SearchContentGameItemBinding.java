/*
 * Exposes a LinearLayout root and the twelve children of the search_content_game_item layout found
 * by id as final fields, including a RoundedImageView, an AndRatingBar and six TextViews. inflate
 * inflates the layout, attaches it to the parent only on request, and passes the result to bind;
 * bind can also be called alone on a view already inflated from this layout. bind checks the ids
 * one after another and builds the binding only when all twelve resolve; otherwise it throws a
 * NullPointerException whose message carries the resource name of the first missing id.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldetec.R;

import per.wsj.library.AndRatingBar;

public final class SearchContentGameItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AndRatingBar bar;

  /**
   * Typed as RoundedImageView here, while RoomDhItemBinding and RoomYxItemBinding type their
   * dhCover as ImageView; the same id resolves to different classes in different layouts.
   */
  @NonNull
  public final RoundedImageView dhCover;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llscore;

  @NonNull
  public final RelativeLayout rltitle;

  @NonNull
  public final TextView tvname;

  @NonNull
  public final TextView tvnobar;

  @NonNull
  public final TextView tvscore;

  @NonNull
  public final TextView tvtags;

  @NonNull
  public final TextView tvtitle;

  @NonNull
  public final TextView tvtitledian;

  /**
   * Nine of the twelve child parameters are TextViews or LinearLayouts, so the argument order here
   * and in bind must stay aligned; a swap compiles without error and silently binds the wrong
   * views.
   */
  public SearchContentGameItemBinding(@NonNull LinearLayout rootView, @NonNull AndRatingBar bar,
      @NonNull RoundedImageView dhCover, @NonNull ImageView ivMore,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llscore,
      @NonNull RelativeLayout rltitle, @NonNull TextView tvname, @NonNull TextView tvnobar,
      @NonNull TextView tvscore, @NonNull TextView tvtags, @NonNull TextView tvtitle,
      @NonNull TextView tvtitledian) {
    this.rootView = rootView;
    this.bar = bar;
    this.dhCover = dhCover;
    this.ivMore = ivMore;
    this.llContent = llContent;
    this.llscore = llscore;
    this.rltitle = rltitle;
    this.tvname = tvname;
    this.tvnobar = tvnobar;
    this.tvscore = tvscore;
    this.tvtags = tvtags;
    this.tvtitle = tvtitle;
    this.tvtitledian = tvtitledian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchContentGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchContentGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is done by hand when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.search_content_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchContentGameItemBinding bind(@NonNull View rootView) {
    // Set before every lookup so that a break leaves it holding the id that returned null; lookups
    // follow field order, so with tvname and tvtitle both missing the message names tvname.
    int id;
    missingId: {
      id = R.id.bar;
      AndRatingBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.dhCover;
      // The generic lookup casts to RoundedImageView on assignment; a plain ImageView with this id
      // raises ClassCastException, not the missing-id error.
      RoundedImageView dhCover = ViewBindings.findChildViewById(rootView, id);
      if (dhCover == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llscore;
      LinearLayout llscore = ViewBindings.findChildViewById(rootView, id);
      if (llscore == null) {
        break missingId;
      }

      id = R.id.rltitle;
      RelativeLayout rltitle = ViewBindings.findChildViewById(rootView, id);
      if (rltitle == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      id = R.id.tvnobar;
      TextView tvnobar = ViewBindings.findChildViewById(rootView, id);
      if (tvnobar == null) {
        break missingId;
      }

      id = R.id.tvscore;
      TextView tvscore = ViewBindings.findChildViewById(rootView, id);
      if (tvscore == null) {
        break missingId;
      }

      id = R.id.tvtags;
      TextView tvtags = ViewBindings.findChildViewById(rootView, id);
      if (tvtags == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      id = R.id.tvtitledian;
      TextView tvtitledian = ViewBindings.findChildViewById(rootView, id);
      if (tvtitledian == null) {
        break missingId;
      }

      // Throws ClassCastException when the view given to bind is not a LinearLayout.
      return new SearchContentGameItemBinding((LinearLayout) rootView, bar, dhCover, ivMore,
          llContent, llscore, rltitle, tvname, tvnobar, tvscore, tvtags, tvtitle, tvtitledian);
    }
    // The resource name, not the numeric id, goes into the message, so the failing view can be
    // read directly from the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
