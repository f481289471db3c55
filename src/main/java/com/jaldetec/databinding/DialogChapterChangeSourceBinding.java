/*
 * Wraps the chapter change-source dialog: a ConstraintLayout root and twelve required children.
 * Among them are a nested ConstraintLayout clToc, two lists (recyclerView as a
 * FastScrollRecyclerView and recyclerViewToc as a plain RecyclerView), a RotateLoading, a
 * RefreshProgressBar, image views, a Toolbar and a TextView. Callers get an instance from inflate,
 * which builds R.layout.dialog_chapter_change_source, or from bind on an existing tree. bind fills
 * locals in a fixed order and calls the constructor only after every lookup succeeds.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.ui.widget.anima.RefreshProgressBar;
import com.selvodor.ui.widget.anima.RotateLoading;
import com.selvodor.ui.widget.recycler.scroller.FastScrollRecyclerView;
import com.jaldetec.R;

public final class DialogChapterChangeSourceBinding implements ViewBinding {
  /**
   * This is the layout's top view. clToc below is a separate ConstraintLayout found among its
   * descendants.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToc;

  @NonNull
  public final FrameLayout flHideToc;

  @NonNull
  public final AppCompatImageView ivBottom;

  @NonNull
  public final ImageFilterView ivHideToc;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final RotateLoading loadingToc;

  /**
   * Typed FastScrollRecyclerView here, while DialogChangeCoverBinding binds the same id name as a
   * plain RecyclerView. Each binding casts to its own field type, so the widget class in each
   * layout must match its binding.
   */
  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewToc;

  @NonNull
  public final RefreshProgressBar refreshProgressBar;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvDur;

  /**
   * Assigns the root and the twelve children as given, with no checks. Argument order must match
   * the field list: ivBottom and ivTop share a type, so a swap would still compile.
   */
  public DialogChapterChangeSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToc, @NonNull FrameLayout flHideToc,
      @NonNull AppCompatImageView ivBottom, @NonNull ImageFilterView ivHideToc,
      @NonNull AppCompatImageView ivTop, @NonNull LinearLayout llBottomBar,
      @NonNull RotateLoading loadingToc, @NonNull FastScrollRecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewToc, @NonNull RefreshProgressBar refreshProgressBar,
      @NonNull Toolbar toolBar, @NonNull TextView tvDur) {
    this.rootView = rootView;
    this.clToc = clToc;
    this.flHideToc = flHideToc;
    this.ivBottom = ivBottom;
    this.ivHideToc = ivHideToc;
    this.ivTop = ivTop;
    this.llBottomBar = llBottomBar;
    this.loadingToc = loadingToc;
    this.recyclerView = recyclerView;
    this.recyclerViewToc = recyclerViewToc;
    this.refreshProgressBar = refreshProgressBar;
    this.toolBar = toolBar;
    this.tvDur = tvDur;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChapterChangeSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChapterChangeSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view, not the parent, becomes the binding's root because attach is false. When
    // attachToParent is true, the addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_chapter_change_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChapterChangeSourceBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block gives the twelve lookups one shared failure path. Any failed lookup breaks
    // out with id set, and the single handler after the block builds the message.
    missingId: {
      id = R.id.cl_toc;
      ConstraintLayout clToc = ViewBindings.findChildViewById(rootView, id);
      if (clToc == null) {
        break missingId;
      }

      id = R.id.fl_hide_toc;
      FrameLayout flHideToc = ViewBindings.findChildViewById(rootView, id);
      if (flHideToc == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      // ivBottom and ivTop share a type, so only their ids keep them apart. Swapping the ids in
      // the layout would bind each image to the other's field without any error.
      AppCompatImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_hide_toc;
      ImageFilterView ivHideToc = ViewBindings.findChildViewById(rootView, id);
      if (ivHideToc == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.loading_toc;
      RotateLoading loadingToc = ViewBindings.findChildViewById(rootView, id);
      if (loadingToc == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The assignment casts to FastScrollRecyclerView. A plain RecyclerView under recycler_view
      // would throw ClassCastException here rather than reach the missing-view message.
      FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_toc;
      RecyclerView recyclerViewToc = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewToc == null) {
        break missingId;
      }

      id = R.id.refresh_progress_bar;
      RefreshProgressBar refreshProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (refreshProgressBar == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_dur;
      TextView tvDur = ViewBindings.findChildViewById(rootView, id);
      if (tvDur == null) {
        break missingId;
      }

      return new DialogChapterChangeSourceBinding((ConstraintLayout) rootView, clToc, flHideToc,
          ivBottom, ivHideToc, ivTop, llBottomBar, loadingToc, recyclerView, recyclerViewToc,
          refreshProgressBar, toolBar, tvDur);
    }
    // This point is reached only through a break. For example, if every view up to tool_bar exists
    // but tv_dur does not, the message names tv_dur.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
