/*
 * Wraps the room_dh_controller layout into typed fields. Its views include an app bar with a
 * collapsing toolbar, a refresh layout, two recycler views and an empty-data view. inflate always
 * ends in bind, which finds each child by ID in a fixed order. bind throws an exception naming the
 * first missing view. rlContent is not a child lookup but the root itself.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jaldetec.R;
import com.jaldetec.widget.NullDataView;

/**
 * Only holds references. rootView and rlContent are the same RelativeLayout.
 */
public final class RoomDhControllerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView dataView;

  @NonNull
  public final RelativeLayout llTag;

  @NonNull
  public final NullDataView nulldataview;

  @NonNull
  public final RecyclerView recyclerViewvertical;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvTagTitle;

  public RoomDhControllerBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull RecyclerView dataView, @NonNull RelativeLayout llTag,
      @NonNull NullDataView nulldataview, @NonNull RecyclerView recyclerViewvertical,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlContent,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvTagTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.dataView = dataView;
    this.llTag = llTag;
    this.nulldataview = nulldataview;
    this.recyclerViewvertical = recyclerViewvertical;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.toolbarLayout = toolbarLayout;
    this.tvTagTitle = tvTagTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDhControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDhControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so it returns the layout root. When attachToParent
    // is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.room_dh_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDhControllerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before the lookup. On a null result, break skips the return and
    // leaves id on the missing view for the message built after the block.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.dataView;
      RecyclerView dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      RelativeLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.nulldataview;
      NullDataView nulldataview = ViewBindings.findChildViewById(rootView, id);
      if (nulldataview == null) {
        break missingId;
      }

      id = R.id.recyclerViewvertical;
      RecyclerView recyclerViewvertical = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewvertical == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rlContent takes the root itself, cast to RelativeLayout. A root of another type throws a
      // ClassCastException here, before the remaining lookups.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_tag_title;
      TextView tvTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTitle == null) {
        break missingId;
      }

      return new RoomDhControllerBinding((RelativeLayout) rootView, appbar, dataView, llTag,
          nulldataview, recyclerViewvertical, refreshLayout, rlContent, toolbarLayout, tvTagTitle);
    }
    // Only the first missing view is reported. It appears as a resource name, such as one ending
    // in id/appbar, rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not an inflation error, when the layout lacks a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
