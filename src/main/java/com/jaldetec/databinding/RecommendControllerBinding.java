/*
 * Holds typed references to the three required views of the recommend_controller layout under its
 * LinearLayout root. inflate builds the layout and passes the root to bind. bind finds each child
 * by ID and stops at the first one that is absent. The constructor only stores what bind found.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class RecommendControllerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivad;

  @NonNull
  public final RelativeLayout shouyetoutu;

  /**
   * Only a reference is kept here; this binding sets no adapter or layout manager on the
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView yhtjView;

  public RecommendControllerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivad,
      @NonNull RelativeLayout shouyetoutu, @NonNull RecyclerView yhtjView) {
    this.rootView = rootView;
    this.ivad = ivad;
    this.shouyetoutu = shouyetoutu;
    this.yhtjView = yhtjView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the LinearLayout itself; attachToParent true then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recommend_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendControllerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The checks run in declaration order. With ivad present but shouyetoutu absent, id is
    // R.id.shouyetoutu when the block exits, and yhtjView is never searched.
    missingId: {
      id = R.id.ivad;
      ImageView ivad = ViewBindings.findChildViewById(rootView, id);
      if (ivad == null) {
        break missingId;
      }

      id = R.id.shouyetoutu;
      RelativeLayout shouyetoutu = ViewBindings.findChildViewById(rootView, id);
      if (shouyetoutu == null) {
        break missingId;
      }

      id = R.id.yhtjView;
      RecyclerView yhtjView = ViewBindings.findChildViewById(rootView, id);
      if (yhtjView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new RecommendControllerBinding((LinearLayout) rootView, ivad, shouyetoutu, yhtjView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
