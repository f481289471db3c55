/*
 * Binds a layout whose root is a SwipeRefreshLayout wrapping a list. bind finds the list by id and
 * takes the refresh layout from the root itself, so only one lookup can fail.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.ui.widget.recycler.RecyclerViewAtPager2;
import com.jaldetec.R;

public final class FragmentRssArticlesBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerViewAtPager2 recyclerView;

  /**
   * The same object as rootView; it is exposed under a second name so refresh handling can reach
   * it directly.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public FragmentRssArticlesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerViewAtPager2 recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRssArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRssArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rss_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRssArticlesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup names it in the exception.
    int id;
    // recycler_view is the only lookup, so it is the only id the exception below can ever report.
    missingId: {
      id = R.id.recycler_view;
      RecyclerViewAtPager2 recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A cast rather than a lookup; a root of any other type throws ClassCastException here.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentRssArticlesBinding((SwipeRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    // getResourceName converts the id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
