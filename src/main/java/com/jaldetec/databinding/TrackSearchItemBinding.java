/*
 * Gives typed access to the views of the track_search_item layout: a root MaterialCardView, a
 * ShapeableImageView, a Barrier and eight text views. Callers inflate through either inflate
 * overload, which ends in bind, or pass an existing root directly to bind. bind resolves the ten
 * required children in a fixed order and constructs the binding only when each one is found, so
 * every field is non-null once an instance exists. The root is not looked up; it is cast from the
 * view passed in, after all children have resolved.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldetec.R;

public final class TrackSearchItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ShapeableImageView trackSearchCover;

  @NonNull
  public final TextView trackSearchStart;

  @NonNull
  public final TextView trackSearchStartResult;

  @NonNull
  public final TextView trackSearchStatus;

  @NonNull
  public final TextView trackSearchStatusResult;

  @NonNull
  public final TextView trackSearchSummary;

  @NonNull
  public final TextView trackSearchTitle;

  @NonNull
  public final TextView trackSearchType;

  @NonNull
  public final TextView trackSearchTypeResult;

  public TrackSearchItemBinding(@NonNull MaterialCardView rootView, @NonNull Barrier barrier,
      @NonNull ShapeableImageView trackSearchCover, @NonNull TextView trackSearchStart,
      @NonNull TextView trackSearchStartResult, @NonNull TextView trackSearchStatus,
      @NonNull TextView trackSearchStatusResult, @NonNull TextView trackSearchSummary,
      @NonNull TextView trackSearchTitle, @NonNull TextView trackSearchType,
      @NonNull TextView trackSearchTypeResult) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.trackSearchCover = trackSearchCover;
    this.trackSearchStart = trackSearchStart;
    this.trackSearchStartResult = trackSearchStartResult;
    this.trackSearchStatus = trackSearchStatus;
    this.trackSearchStatusResult = trackSearchStatusResult;
    this.trackSearchSummary = trackSearchSummary;
    this.trackSearchTitle = trackSearchTitle;
    this.trackSearchType = trackSearchType;
    this.trackSearchTypeResult = trackSearchTypeResult;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item is neither attached nor given parent-derived layout parameters, so
    // whoever hosts the card must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached so that the returned view is the card itself. Passing true here
    // would return parent instead, and bind would then look for the children in the wrong tree.
    View root = inflater.inflate(R.layout.track_search_item, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent as true must pass a non-null parent, since it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackSearchItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The checks run in the order below and stop at the first failure. A layout missing both the
    // barrier and track_search_title therefore reports only the barrier, because it is checked
    // first; after fixing it, the next run reports track_search_title.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.track_search_cover;
      ShapeableImageView trackSearchCover = ViewBindings.findChildViewById(rootView, id);
      if (trackSearchCover == null) {
        break missingId;
      }

      id = R.id.track_search_start;
      TextView trackSearchStart = ViewBindings.findChildViewById(rootView, id);
      if (trackSearchStart == null) {
        break missingId;
      }

      id = R.id.track_search_start_result;
      TextView trackSearchStartResult = ViewBindings.findChildViewById(rootView, id);
      if (trackSearchStartResult == null) {
        break missingId;
      }

      id = R.id.track_search_status;
      TextView trackSearchStatus = ViewBindings.findChildViewById(rootView, id);
      if (trackSearchStatus == null) {
        break missingId;
      }

      id = R.id.track_search_status_result;
      TextView trackSearchStatusResult = ViewBindings.findChildViewById(rootView, id);
      if (trackSearchStatusResult == null) {
        break missingId;
      }

      id = R.id.track_search_summary;
      TextView trackSearchSummary = ViewBindings.findChildViewById(rootView, id);
      if (trackSearchSummary == null) {
        break missingId;
      }

      id = R.id.track_search_title;
      TextView trackSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (trackSearchTitle == null) {
        break missingId;
      }

      id = R.id.track_search_type;
      TextView trackSearchType = ViewBindings.findChildViewById(rootView, id);
      if (trackSearchType == null) {
        break missingId;
      }

      id = R.id.track_search_type_result;
      TextView trackSearchTypeResult = ViewBindings.findChildViewById(rootView, id);
      if (trackSearchTypeResult == null) {
        break missingId;
      }

      // By this point all ten lookups have succeeded. The only remaining failure is this cast,
      // which throws ClassCastException if the root is not a MaterialCardView.
      return new TrackSearchItemBinding((MaterialCardView) rootView, barrier, trackSearchCover,
          trackSearchStart, trackSearchStartResult, trackSearchStatus, trackSearchStatusResult,
          trackSearchSummary, trackSearchTitle, trackSearchType, trackSearchTypeResult);
    }
    // The failing ID is rendered as its resource name so the exception identifies the view, not
    // just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
