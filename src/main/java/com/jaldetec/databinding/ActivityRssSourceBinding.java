/*
 * Binds the activity_rss_source layout: a LinearLayout root holding a FastScrollRecyclerView, a
 * SelectActionBar and a TitleBar. inflate produces the view tree and bind finds those three
 * children by id. bind returns a holder only when all three exist, and otherwise throws naming the
 * first one that is missing. getRoot hands back the outer layout.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.ui.widget.SelectActionBar;
import com.selvodor.ui.widget.TitleBar;
import com.selvodor.ui.widget.recycler.scroller.FastScrollRecyclerView;
import com.jaldetec.R;

public final class ActivityRssSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as FastScrollRecyclerView, so the view with id recycler_view must be that class or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final SelectActionBar selectActionBar;

  @NonNull
  public final TitleBar titleBar;

  public ActivityRssSourceBinding(@NonNull LinearLayout rootView,
      @NonNull FastScrollRecyclerView recyclerView, @NonNull SelectActionBar selectActionBar,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.selectActionBar = selectActionBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRssSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to size the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRssSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout root itself; when
    // attachToParent is true it is added to parent afterwards.
    View root = inflater.inflate(R.layout.activity_rss_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRssSourceBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and goes to the error path with id
    // unchanged.
    missingId: {
      id = R.id.recycler_view;
      FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after recycler_view was found, so a layout lacking both views reports
      // recycler_view.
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

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityRssSourceBinding((LinearLayout) rootView, recyclerView, selectActionBar,
          titleBar);
    }
    // Uses the root's Resources to name the missing id in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
