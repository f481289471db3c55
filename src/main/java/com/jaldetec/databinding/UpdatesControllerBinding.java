/*
 * Binds the updates_controller layout, whose root is a ThemedSwipeRefreshLayout holding an
 * EmptyView, a MaterialFastScroll and a RecyclerView. inflate always ends in bind, which looks up
 * those three children and throws for the first one missing. The root then serves both as rootView
 * and as swipeRefresh, so the two fields never differ.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

import org.zaltenor.widget.EmptyView;
import org.zaltenor.widget.MaterialFastScroll;
import org.zaltenor.widget.ThemedSwipeRefreshLayout;

public final class UpdatesControllerBinding implements ViewBinding {
  @NonNull
  public final ThemedSwipeRefreshLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final MaterialFastScroll fastScroller;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ThemedSwipeRefreshLayout swipeRefresh;

  public UpdatesControllerBinding(@NonNull ThemedSwipeRefreshLayout rootView,
      @NonNull EmptyView emptyView, @NonNull MaterialFastScroll fastScroller,
      @NonNull RecyclerView recycler, @NonNull ThemedSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.fastScroller = fastScroller;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ThemedSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatesControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatesControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent only providing layout parameters. Attachment,
    // if requested, happens by hand below so that bind still gets the layout root.
    View root = inflater.inflate(R.layout.updates_controller, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, so parent is required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatesControllerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Lookups run in the order empty_view, fast_scroller, recycler. If only recycler is absent,
    // the first two succeed, id is left at R.id.recycler, and the exception names it.
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fast_scroller;
      MaterialFastScroll fastScroller = ViewBindings.findChildViewById(rootView, id);
      if (fastScroller == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because it is the swipe layout itself. A root of
      // another type throws ClassCastException here, only after all three children were found.
      ThemedSwipeRefreshLayout swipeRefresh = (ThemedSwipeRefreshLayout) rootView;

      return new UpdatesControllerBinding((ThemedSwipeRefreshLayout) rootView, emptyView,
          fastScroller, recycler, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
