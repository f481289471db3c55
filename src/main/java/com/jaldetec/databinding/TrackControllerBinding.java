/*
 * Wraps the track_controller layout, whose root is itself a RecyclerView, so bind does no child
 * lookup. bind only casts the root and stores it as both rootView and trackRecycler.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaldetec.R;

public final class TrackControllerBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView trackRecycler;

  public TrackControllerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView trackRecycler) {
    this.rootView = rootView;
    this.trackRecycler = trackRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.track_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackControllerBinding bind(@NonNull View rootView) {
    // The only failure check is on the root itself; a null root throws NullPointerException with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // trackRecycler is the same object as rootView, so changes through either field affect the one
    // RecyclerView; a root of another type throws ClassCastException here.
    RecyclerView trackRecycler = (RecyclerView) rootView;

    return new TrackControllerBinding((RecyclerView) rootView, trackRecycler);
  }
}
