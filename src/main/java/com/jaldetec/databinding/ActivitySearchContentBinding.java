/*
 * Binds the activity_search_content layout. Its ConstraintLayout root holds eight required views:
 * a stop FloatingActionButton, two AppCompatImageViews, a LinearLayout info row, a
 * FastScrollRecyclerView, a RefreshProgressBar, a TitleBar and a TextView for the current search
 * info. inflate creates the tree and passes its root to bind. bind finds each child by id in a
 * fixed order and constructs the holder only when all eight are present. The first one missing is
 * reported in a NullPointerException.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.ui.widget.TitleBar;
import com.selvodor.ui.widget.anima.RefreshProgressBar;
import com.selvodor.ui.widget.recycler.scroller.FastScrollRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaldetec.R;

public final class ActivitySearchContentBinding implements ViewBinding {
  /**
   * getRoot returns this; unlike most sibling bindings the root is a ConstraintLayout, not a
   * LinearLayout or FrameLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fbStop;

  /**
   * The top and bottom image views have the same type, so only their ids keep them apart.
   */
  @NonNull
  public final AppCompatImageView ivSearchContentBottom;

  @NonNull
  public final AppCompatImageView ivSearchContentTop;

  @NonNull
  public final LinearLayout llSearchBaseInfo;

  /**
   * Typed as FastScrollRecyclerView, so the view with id recycler_view must be of that class.
   */
  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final RefreshProgressBar refreshProgressBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCurrentSearchInfo;

  public ActivitySearchContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fbStop, @NonNull AppCompatImageView ivSearchContentBottom,
      @NonNull AppCompatImageView ivSearchContentTop, @NonNull LinearLayout llSearchBaseInfo,
      @NonNull FastScrollRecyclerView recyclerView,
      @NonNull RefreshProgressBar refreshProgressBar, @NonNull TitleBar titleBar,
      @NonNull TextView tvCurrentSearchInfo) {
    this.rootView = rootView;
    this.fbStop = fbStop;
    this.ivSearchContentBottom = ivSearchContentBottom;
    this.ivSearchContentTop = ivSearchContentTop;
    this.llSearchBaseInfo = llSearchBaseInfo;
    this.recyclerView = recyclerView;
    this.refreshProgressBar = refreshProgressBar;
    this.titleBar = titleBar;
    this.tvCurrentSearchInfo = tvCurrentSearchInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; a requested attach is done afterwards with
    // addView.
    View root = inflater.inflate(R.layout.activity_search_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchContentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so breaking out of this block leaves id set to the view that was
    // not found.
    missingId: {
      id = R.id.fb_stop;
      // Each result is assigned to a concrete type, so a view that has the right id but the wrong
      // class throws ClassCastException instead of being skipped.
      FloatingActionButton fbStop = ViewBindings.findChildViewById(rootView, id);
      if (fbStop == null) {
        break missingId;
      }

      id = R.id.iv_search_content_bottom;
      AppCompatImageView ivSearchContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchContentBottom == null) {
        break missingId;
      }

      id = R.id.iv_search_content_top;
      AppCompatImageView ivSearchContentTop = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchContentTop == null) {
        break missingId;
      }

      // An info row distinct from tvCurrentSearchInfo; both are looked up separately under the
      // root.
      id = R.id.ll_search_base_info;
      LinearLayout llSearchBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBaseInfo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: with both refresh_progress_bar and
      // tv_current_search_info missing, the error names refresh_progress_bar.
      id = R.id.refresh_progress_bar;
      RefreshProgressBar refreshProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (refreshProgressBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The last of the eight lookups; passing it means every required view was found.
      id = R.id.tv_current_search_info;
      TextView tvCurrentSearchInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSearchInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySearchContentBinding((ConstraintLayout) rootView, fbStop,
          ivSearchContentBottom, ivSearchContentTop, llSearchBaseInfo, recyclerView,
          refreshProgressBar, titleBar, tvCurrentSearchInfo);
    }
    // Resolves the failed id through the root's Resources so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
