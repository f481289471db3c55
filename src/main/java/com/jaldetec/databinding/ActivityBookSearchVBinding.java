/*
 * Binds the activity_book_search_v layout to typed references, using the same eleven ids and view
 * types as ActivityBookSearchBinding: a ConstraintLayout root, a DynamicFrameLayout content area,
 * a start/stop button, an input help row, three lists, a progress bar, a title bar and three
 * labels. inflate builds the tree and passes its root to bind; bind can also be called on a root
 * inflated elsewhere. Lookups run in a fixed order and the first missing view aborts binding with
 * an exception naming it. Every field is a final reference set once in the constructor.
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

public final class ActivityBookSearchVBinding implements ViewBinding {
  /**
   * Holds the root passed to bind after its cast to ConstraintLayout; getRoot hands it back.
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
   * Assigns fields in the order given and performs no validation; callers outside bind must supply
   * non-null views themselves.
   */
  public ActivityBookSearchVBinding(ConstraintLayout rootView,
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
  public static ActivityBookSearchVBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookSearchVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's top view that bind expects;
    // parent, if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_book_search_v, parent, false);
    // With attachToParent set, parent must not be null, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookSearchVBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step jumps past the return to the throw, carrying the id just tried; if,
    // say, the first six views exist and rv_history_key does not, the error names rv_history_key.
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

      // rv_bookshelf_search and rv_history_key are separate lists with their own ids, so each
      // lookup fills a distinct field.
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

      // Arguments of the same type must stay in constructor order: the three RecyclerView and
      // three TextView parameters would compile if swapped. A root that is not a ConstraintLayout
      // fails the cast with ClassCastException.
      return new ActivityBookSearchVBinding((ConstraintLayout) rootView, contentView, fbStartStop,
          llInputHelp, recyclerView, refreshProgressBar, rvBookshelfSearch, rvHistoryKey, titleBar,
          tvBookShow, tvClearHistory, tvHistory);
    }
    // Only reached after a break; the resource name makes the failing id readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
