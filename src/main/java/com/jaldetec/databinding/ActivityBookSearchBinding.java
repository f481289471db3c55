/*
 * Binds the book search layout to typed references: the root ConstraintLayout, a
 * DynamicFrameLayout content area, a start/stop floating button, an input help LinearLayout, three
 * RecyclerViews, a RefreshProgressBar, a TitleBar and three TextViews. inflate creates the view
 * tree from activity_book_search and passes its root to bind, or a caller may pass an already
 * inflated root to bind directly. bind resolves all eleven children by id in a fixed order and
 * stops at the first one it cannot find, throwing an exception that names it. The binding keeps no
 * other state; each field is a final reference into the one view tree.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.ui.widget.TitleBar;
import com.selvodor.ui.widget.anima.RefreshProgressBar;
import com.selvodor.ui.widget.dynamiclayout.DynamicFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaldetec.R;

public final class ActivityBookSearchBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout; getRoot returns this object.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final DynamicFrameLayout contentView;

  @NonNull
  public final FloatingActionButton fbStartStop;

  @NonNull
  public final LinearLayout llInputHelp;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshProgressBar refreshProgressBar;

  @NonNull
  public final RecyclerView rvBookshelfSearch;

  @NonNull
  public final RecyclerView rvHistoryKey;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBookShow;

  @NonNull
  public final TextView tvClearHistory;

  @NonNull
  public final TextView tvHistory;

  /**
   * Copies its arguments into fields without checks; bind is where the presence of every view is
   * enforced.
   */
  public ActivityBookSearchBinding(ConstraintLayout rootView,
      DynamicFrameLayout contentView, FloatingActionButton fbStartStop,
      LinearLayout llInputHelp, RecyclerView recyclerView,
      RefreshProgressBar refreshProgressBar, RecyclerView rvBookshelfSearch,
      RecyclerView rvHistoryKey, TitleBar titleBar, TextView tvBookShow,
      TextView tvClearHistory, TextView tvHistory) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.fbStartStop = fbStartStop;
    this.llInputHelp = llInputHelp;
    this.recyclerView = recyclerView;
    this.refreshProgressBar = refreshProgressBar;
    this.rvBookshelfSearch = rvBookshelfSearch;
    this.rvHistoryKey = rvHistoryKey;
    this.titleBar = titleBar;
    this.tvBookShow = tvBookShow;
    this.tvClearHistory = tvClearHistory;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params, and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own top view; when attaching, inflate would
    // return the parent instead, and bind would then look at the wrong tree.
    View root = inflater.inflate(R.layout.activity_book_search, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookSearchBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the view that was missing; for
    // example, with content_view and fb_start_stop present but ll_input_help absent, the message
    // names ll_input_help and the remaining eight lookups are skipped.
    missingId: {
      id = R.id.content_view;
      DynamicFrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.fb_start_stop;
      FloatingActionButton fbStartStop = ViewBindings.findChildViewById(rootView, id);
      if (fbStartStop == null) {
        break missingId;
      }

      id = R.id.ll_input_help;
      LinearLayout llInputHelp = ViewBindings.findChildViewById(rootView, id);
      if (llInputHelp == null) {
        break missingId;
      }

      // Three RecyclerViews are resolved here and below, each by its own id; the local names tie
      // each one to its field.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_progress_bar;
      RefreshProgressBar refreshProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (refreshProgressBar == null) {
        break missingId;
      }

      id = R.id.rv_bookshelf_search;
      RecyclerView rvBookshelfSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvBookshelfSearch == null) {
        break missingId;
      }

      id = R.id.rv_history_key;
      RecyclerView rvHistoryKey = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryKey == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_book_show;
      TextView tvBookShow = ViewBindings.findChildViewById(rootView, id);
      if (tvBookShow == null) {
        break missingId;
      }

      id = R.id.tv_clear_history;
      TextView tvClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvClearHistory == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly; recyclerView, rvBookshelfSearch and
      // rvHistoryKey are all RecyclerView, and tvBookShow, tvClearHistory and tvHistory are all
      // TextView, so a swap would compile and silently bind the wrong view. The cast fails with
      // ClassCastException if the top view is not a ConstraintLayout.
      return new ActivityBookSearchBinding((ConstraintLayout) rootView, contentView, fbStartStop,
          llInputHelp, recyclerView, refreshProgressBar, rvBookshelfSearch, rvHistoryKey, titleBar,
          tvBookShow, tvClearHistory, tvHistory);
    }
    // getResourceName converts the failing int id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
