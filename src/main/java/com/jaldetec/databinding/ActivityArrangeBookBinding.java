/*
 * Binds the activity_arrange_book layout's FastScrollRecyclerView, SelectActionBar and TitleBar to
 * fields under a ConstraintLayout root. inflate inflates without attaching, optionally adds the
 * root to the parent, then calls bind. bind verifies every child in field order before it
 * constructs the binding, so a binding never holds a null view.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.ui.widget.SelectActionBar;
import com.selvodor.ui.widget.TitleBar;
import com.selvodor.ui.widget.recycler.scroller.FastScrollRecyclerView;
import com.jaldetec.R;

public final class ActivityArrangeBookBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final SelectActionBar selectActionBar;

  @NonNull
  public final TitleBar titleBar;

  public ActivityArrangeBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull FastScrollRecyclerView recyclerView, @NonNull SelectActionBar selectActionBar,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.selectActionBar = selectActionBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArrangeBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArrangeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps attachment under this method's control; the parent only supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_arrange_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArrangeBookBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the shared error
    // path, carrying the id that failed in id.
    missingId: {
      id = R.id.recycler_view;
      // The found view is cast to FastScrollRecyclerView on assignment, so a view with this id of
      // a different class throws ClassCastException here instead of reaching the error path.
      FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_action_bar;
      SelectActionBar selectActionBar = ViewBindings.findChildViewById(rootView, id);
      if (selectActionBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout.
      return new ActivityArrangeBookBinding((ConstraintLayout) rootView, recyclerView,
          selectActionBar, titleBar);
    }
    // Only the first missing id is reported; later views are never looked up once one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
