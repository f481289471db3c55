/*
 * Binds the dialog_book_change_source layout, a ConstraintLayout root holding a toolbar, a
 * fast-scroll list, a refresh progress bar, two image views, a bottom bar and a text view. inflate
 * creates the tree and passes it to bind. bind finds each required child by ID, in a fixed order,
 * before building the binding. The constructor only stores the views, so every non-null guarantee
 * comes from bind.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.ui.widget.anima.RefreshProgressBar;
import com.selvodor.ui.widget.recycler.scroller.FastScrollRecyclerView;
import com.jaldetec.R;

public final class DialogBookChangeSourceBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a ConstraintLayout, because bind casts the given root to that
   * type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBottom;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final LinearLayout llBottomBar;

  /**
   * The type is FastScrollRecyclerView, so the view with ID recycler_view in this layout must be
   * that class or a subclass.
   */
  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final RefreshProgressBar refreshProgressBar;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvDur;

  public DialogBookChangeSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBottom, @NonNull AppCompatImageView ivTop,
      @NonNull LinearLayout llBottomBar, @NonNull FastScrollRecyclerView recyclerView,
      @NonNull RefreshProgressBar refreshProgressBar, @NonNull Toolbar toolBar,
      @NonNull TextView tvDur) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.ivTop = ivTop;
    this.llBottomBar = llBottomBar;
    this.recyclerView = recyclerView;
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
  public static DialogBookChangeSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookChangeSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. The view joins parent solely through the
    // addView call below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_book_change_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any inflated root goes through bind, so an inflated layout that lacks one of the seven IDs
    // fails here with a NullPointerException.
    return bind(root);
  }

  @NonNull
  public static DialogBookChangeSourceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource ID.
    int id;
    // Lookups run from iv_bottom to tv_dur. The first null result jumps past the constructor call,
    // so no binding with an empty field is ever created.
    missingId: {
      id = R.id.iv_bottom;
      AppCompatImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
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

      id = R.id.recycler_view;
      FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The cast needs a ConstraintLayout root. Passing another layout's root that happens to
      // contain all seven IDs still fails here with a ClassCastException.
      return new DialogBookChangeSourceBinding((ConstraintLayout) rootView, ivBottom, ivTop,
          llBottomBar, recyclerView, refreshProgressBar, toolBar, tvDur);
    }
    // Converts the ID held at the failing step into its readable name, for example one ending in
    // id/tool_bar when only the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
