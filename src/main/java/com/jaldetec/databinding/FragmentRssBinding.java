/*
 * Inflates the RSS screen layout and keeps typed references to its list, title bar and
 * empty-message text under a ConstraintLayout root. The inflate overloads build the tree and pass
 * it to bind. bind resolves the three children by id and constructs the binding only when all are
 * found. A missing child raises a NullPointerException that names it.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.ui.widget.TitleBar;
import com.selvodor.ui.widget.recycler.RecyclerViewAtPager2;
import com.jaldetec.R;

public final class FragmentRssBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A RecyclerViewAtPager2 resolved by the recycler_view id; its adapter and layout manager are
   * left to the caller.
   */
  @NonNull
  public final RecyclerViewAtPager2 recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEmptyMsg;

  public FragmentRssBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerViewAtPager2 recyclerView, @NonNull TitleBar titleBar,
      @NonNull TextView tvEmptyMsg) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvEmptyMsg = tvEmptyMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but without attaching gives the root its layout parameters; the
    // manual addView keeps bind working on the layout root either way.
    View root = inflater.inflate(R.layout.fragment_rss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRssBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup names it in the exception.
    int id;
    // The order is recycler_view, title_bar, tv_empty_msg. A layout lacking title_bar and
    // tv_empty_msg reports title_bar, since the search stops there.
    missingId: {
      id = R.id.recycler_view;
      RecyclerViewAtPager2 recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_empty_msg;
      TextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      // All three children are non-null at this point; the root cast requires a ConstraintLayout
      // and otherwise throws ClassCastException.
      return new FragmentRssBinding((ConstraintLayout) rootView, recyclerView, titleBar, tvEmptyMsg);
    }
    // Reached only through a break, where id holds the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
