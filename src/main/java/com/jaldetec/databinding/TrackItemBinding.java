/*
 * Binds the track_item layout to an object holding its LinearLayout root and eighteen views: two
 * LinearLayouts, two MaterialCardViews, four plain Views, an ImageView, an ImageButton, a Button,
 * six TextViews and the root again as track. inflate builds the tree and passes its root to bind.
 * bind finds each view by id in field order and throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jaldetec.R;

/**
 * All constructor parameters are positional, and several share a type. Swapping two TextView or
 * View arguments would still compile but would bind the wrong views, so keep the order matching
 * the field list.
 */
public final class TrackItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Held as a plain View, so any view class under bottom_divider is accepted without a cast
   * failure.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout bottomRow;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialCardView logoContainer;

  @NonNull
  public final LinearLayout middleRow;

  @NonNull
  public final ImageButton more;

  /**
   * Refers to the same LinearLayout as rootView, not to a separate child view.
   */
  @NonNull
  public final LinearLayout track;

  @NonNull
  public final TextView trackChapters;

  @NonNull
  public final TextView trackFinishDate;

  @NonNull
  public final ImageView trackLogo;

  @NonNull
  public final TextView trackScore;

  @NonNull
  public final Button trackSet;

  @NonNull
  public final TextView trackStartDate;

  @NonNull
  public final TextView trackStatus;

  @NonNull
  public final TextView trackTitle;

  /**
   * Like bottomDivider, the three vertical dividers are typed as View and accept any view class.
   */
  @NonNull
  public final View vertDivider1;

  @NonNull
  public final View vertDivider2;

  @NonNull
  public final View vertDivider3;

  public TrackItemBinding(@NonNull LinearLayout rootView, @NonNull View bottomDivider,
      @NonNull LinearLayout bottomRow, @NonNull MaterialCardView card,
      @NonNull MaterialCardView logoContainer, @NonNull LinearLayout middleRow,
      @NonNull ImageButton more, @NonNull LinearLayout track, @NonNull TextView trackChapters,
      @NonNull TextView trackFinishDate, @NonNull ImageView trackLogo, @NonNull TextView trackScore,
      @NonNull Button trackSet, @NonNull TextView trackStartDate, @NonNull TextView trackStatus,
      @NonNull TextView trackTitle, @NonNull View vertDivider1, @NonNull View vertDivider2,
      @NonNull View vertDivider3) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.bottomRow = bottomRow;
    this.card = card;
    this.logoContainer = logoContainer;
    this.middleRow = middleRow;
    this.more = more;
    this.track = track;
    this.trackChapters = trackChapters;
    this.trackFinishDate = trackFinishDate;
    this.trackLogo = trackLogo;
    this.trackScore = trackScore;
    this.trackSet = trackSet;
    this.trackStartDate = trackStartDate;
    this.trackStatus = trackStatus;
    this.trackTitle = trackTitle;
    this.vertDivider1 = vertDivider1;
    this.vertDivider2 = vertDivider2;
    this.vertDivider3 = vertDivider3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params unless attachToParent asks
    // for the add below, which fails on a null parent.
    View root = inflater.inflate(R.layout.track_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id at the lookup that failed. For example, if track_logo is absent, the eight
    // lookups before it succeed and the error names track_logo, even when vert_divider_2 is
    // missing too.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.bottom_row;
      LinearLayout bottomRow = ViewBindings.findChildViewById(rootView, id);
      if (bottomRow == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.logo_container;
      MaterialCardView logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.middle_row;
      LinearLayout middleRow = ViewBindings.findChildViewById(rootView, id);
      if (middleRow == null) {
        break missingId;
      }

      id = R.id.more;
      ImageButton more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // No lookup happens here: track is the root itself. id still holds the more id, which does
      // no harm because no break follows this step. A root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups run, so a later missing view is then
      // never reported.
      LinearLayout track = (LinearLayout) rootView;

      id = R.id.track_chapters;
      TextView trackChapters = ViewBindings.findChildViewById(rootView, id);
      if (trackChapters == null) {
        break missingId;
      }

      id = R.id.track_finish_date;
      TextView trackFinishDate = ViewBindings.findChildViewById(rootView, id);
      if (trackFinishDate == null) {
        break missingId;
      }

      id = R.id.track_logo;
      ImageView trackLogo = ViewBindings.findChildViewById(rootView, id);
      if (trackLogo == null) {
        break missingId;
      }

      id = R.id.track_score;
      TextView trackScore = ViewBindings.findChildViewById(rootView, id);
      if (trackScore == null) {
        break missingId;
      }

      id = R.id.track_set;
      Button trackSet = ViewBindings.findChildViewById(rootView, id);
      if (trackSet == null) {
        break missingId;
      }

      id = R.id.track_start_date;
      TextView trackStartDate = ViewBindings.findChildViewById(rootView, id);
      if (trackStartDate == null) {
        break missingId;
      }

      id = R.id.track_status;
      TextView trackStatus = ViewBindings.findChildViewById(rootView, id);
      if (trackStatus == null) {
        break missingId;
      }

      id = R.id.track_title;
      TextView trackTitle = ViewBindings.findChildViewById(rootView, id);
      if (trackTitle == null) {
        break missingId;
      }

      id = R.id.vert_divider_1;
      View vertDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vertDivider1 == null) {
        break missingId;
      }

      id = R.id.vert_divider_2;
      View vertDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vertDivider2 == null) {
        break missingId;
      }

      id = R.id.vert_divider_3;
      View vertDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vertDivider3 == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once in the track slot.
      return new TrackItemBinding((LinearLayout) rootView, bottomDivider, bottomRow, card,
          logoContainer, middleRow, more, track, trackChapters, trackFinishDate, trackLogo,
          trackScore, trackSet, trackStartDate, trackStatus, trackTitle, vertDivider1,
          vertDivider2, vertDivider3);
    }
    // Only the breaks reach this point, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
