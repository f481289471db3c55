/*
 * Gives typed access to the root RelativeLayout of the room_yx_controller layout and its thirteen
 * children found by id, among them an AppBarLayout, a CollapsingToolbarLayout, a
 * SmartRefreshLayout, a RecyclerView, three HorizontalScrollViews and three tab bar LinearLayouts.
 * Callers get an instance from inflate, which inflates the layout and then delegates to bind, or
 * from bind on a view tree they already hold. bind resolves every id in a fixed order and either
 * returns a binding with every field filled or throws a NullPointerException for the first id that
 * fails, so no field is ever null.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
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

public final class RoomYxControllerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView btnView;

  @NonNull
  public final RecyclerView dataView;

  /**
   * Field names follow the ids looked up in bind in camel case, so hs_activity_tabbar1 is held in
   * hsActivityTabbar1 and tv_tag_title in tvTagTitle.
   */
  @NonNull
  public final HorizontalScrollView hsActivityTabbar1;

  @NonNull
  public final HorizontalScrollView hsActivityTabbar2;

  @NonNull
  public final HorizontalScrollView hsActivityTabbar3;

  @NonNull
  public final LinearLayout llDhTabbar;

  @NonNull
  public final LinearLayout llDhTabbar2;

  @NonNull
  public final LinearLayout llDhTabbar3;

  /**
   * Despite its ll prefix, ll_tag is looked up and stored as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llTag;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvTagTitle;

  /**
   * Arguments must arrive in the order bind passes them; several parameters share a type, such as
   * three HorizontalScrollViews and three LinearLayouts, so swapping two of them would still
   * compile and bind the wrong views.
   */
  public RoomYxControllerBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TextView btnView, @NonNull RecyclerView dataView,
      @NonNull HorizontalScrollView hsActivityTabbar1,
      @NonNull HorizontalScrollView hsActivityTabbar2,
      @NonNull HorizontalScrollView hsActivityTabbar3, @NonNull LinearLayout llDhTabbar,
      @NonNull LinearLayout llDhTabbar2, @NonNull LinearLayout llDhTabbar3,
      @NonNull RelativeLayout llTag, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvTagTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnView = btnView;
    this.dataView = dataView;
    this.hsActivityTabbar1 = hsActivityTabbar1;
    this.hsActivityTabbar2 = hsActivityTabbar2;
    this.hsActivityTabbar3 = hsActivityTabbar3;
    this.llDhTabbar = llDhTabbar;
    this.llDhTabbar2 = llDhTabbar2;
    this.llDhTabbar3 = llDhTabbar3;
    this.llTag = llTag;
    this.refreshLayout = refreshLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvTagTitle = tvTagTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomYxControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomYxControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps the parent's layout
    // params while leaving attachment to the caller's flag; a true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.room_yx_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomYxControllerBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here first, so after a break the variable identifies exactly which
    // of the thirteen views was absent.
    int id;
    missingId: {
      id = R.id.appbar;
      // findChildViewById is generic, so this assignment casts the found view to the declared
      // type; a view with this id but a different class raises ClassCastException instead of the
      // missing-id error.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnView;
      TextView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.dataView;
      RecyclerView dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.hs_activity_tabbar1;
      HorizontalScrollView hsActivityTabbar1 = ViewBindings.findChildViewById(rootView, id);
      if (hsActivityTabbar1 == null) {
        break missingId;
      }

      id = R.id.hs_activity_tabbar2;
      HorizontalScrollView hsActivityTabbar2 = ViewBindings.findChildViewById(rootView, id);
      if (hsActivityTabbar2 == null) {
        break missingId;
      }

      id = R.id.hs_activity_tabbar3;
      HorizontalScrollView hsActivityTabbar3 = ViewBindings.findChildViewById(rootView, id);
      if (hsActivityTabbar3 == null) {
        break missingId;
      }

      id = R.id.ll_dh_tabbar;
      LinearLayout llDhTabbar = ViewBindings.findChildViewById(rootView, id);
      if (llDhTabbar == null) {
        break missingId;
      }

      id = R.id.ll_dh_tabbar2;
      LinearLayout llDhTabbar2 = ViewBindings.findChildViewById(rootView, id);
      if (llDhTabbar2 == null) {
        break missingId;
      }

      id = R.id.ll_dh_tabbar3;
      LinearLayout llDhTabbar3 = ViewBindings.findChildViewById(rootView, id);
      if (llDhTabbar3 == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      RelativeLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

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

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new RoomYxControllerBinding((RelativeLayout) rootView, appbar, btnView, dataView,
          hsActivityTabbar1, hsActivityTabbar2, hsActivityTabbar3, llDhTabbar, llDhTabbar2,
          llDhTabbar3, llTag, refreshLayout, toolbarLayout, tvTagTitle);
    }
    // Converts the failing id to its resource name, so the message reads as package:id/name
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
