/*
 * Wraps the import-book screen: a ConstraintLayout root with a top LinearLayout, a
 * FastScrollRecyclerView, a RefreshProgressBar, a SelectActionBar, a TitleBar and three text
 * views. inflate inflates R.layout.activity_import_book and passes it to bind. bind makes eight
 * lookups in field order inside one labeled block, so a single exit path reports whichever id
 * failed first. The constructor only stores references, and the holder exposes each view as a
 * public final field for the screen's code to use.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.ui.widget.SelectActionBar;
import com.selvodor.ui.widget.TitleBar;
import com.selvodor.ui.widget.anima.RefreshProgressBar;
import com.selvodor.ui.widget.recycler.scroller.FastScrollRecyclerView;
import com.selvodor.ui.widget.text.StrokeTextView;
import com.jaldetec.R;

public final class ActivityImportBookBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layTop;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final RefreshProgressBar refreshProgressBar;

  @NonNull
  public final SelectActionBar selectActionBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEmptyMsg;

  @NonNull
  public final StrokeTextView tvGoBack;

  @NonNull
  public final TextView tvPath;

  public ActivityImportBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layTop, @NonNull FastScrollRecyclerView recyclerView,
      @NonNull RefreshProgressBar refreshProgressBar, @NonNull SelectActionBar selectActionBar,
      @NonNull TitleBar titleBar, @NonNull TextView tvEmptyMsg, @NonNull StrokeTextView tvGoBack,
      @NonNull TextView tvPath) {
    this.rootView = rootView;
    this.layTop = layTop;
    this.recyclerView = recyclerView;
    this.refreshProgressBar = refreshProgressBar;
    this.selectActionBar = selectActionBar;
    this.titleBar = titleBar;
    this.tvEmptyMsg = tvEmptyMsg;
    this.tvGoBack = tvGoBack;
    this.tvPath = tvPath;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which gives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind sees the same root whether or not a parent is given; adding
    // it to the parent happens just after.
    View root = inflater.inflate(R.layout.activity_import_book, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportBookBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup overwrites id before it runs, so at any break id names the view that was just
      // not found.
      id = R.id.lay_top;
      LinearLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_progress_bar;
      // The view under refresh_progress_bar must be a RefreshProgressBar; a view of another type
      // throws ClassCastException on assignment rather than being reported as missing.
      RefreshProgressBar refreshProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (refreshProgressBar == null) {
        break missingId;
      }

      id = R.id.select_action_bar;
      SelectActionBar selectActionBar = ViewBindings.findChildViewById(rootView, id);
      if (selectActionBar == null) {
        break missingId;
      }

      // Uses the camel-case id titleBar, so the layout must declare it under that exact name.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_empty_msg;
      TextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      id = R.id.tv_go_back;
      // tv_go_back must be a StrokeTextView, not just a TextView like tv_empty_msg and tv_path.
      StrokeTextView tvGoBack = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBack == null) {
        break missingId;
      }

      id = R.id.tv_path;
      // Worked case: if the first seven lookups succeed and tv_path is absent, the block breaks
      // with id set to tv_path, and the exception message ends with that resource name.
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and the arguments follow the constructor's parameter
      // order.
      return new ActivityImportBookBinding((ConstraintLayout) rootView, layTop, recyclerView,
          refreshProgressBar, selectActionBar, titleBar, tvEmptyMsg, tvGoBack, tvPath);
    }
    // Reached only by a break; a full set of views returns above and never gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
