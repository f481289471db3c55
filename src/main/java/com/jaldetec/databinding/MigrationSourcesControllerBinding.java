/*
 * Wraps the views of the migration_sources_controller layout so callers reach them through typed
 * final fields instead of repeated id lookups. The root is a FrameLayout holding an EmptyView, a
 * MaterialFastScroll and a RecyclerView. Both inflate overloads build the view tree and pass it to
 * bind, which finds each child, casts the root and returns a new binding.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

import org.zaltenor.widget.EmptyView;
import org.zaltenor.widget.MaterialFastScroll;

public final class MigrationSourcesControllerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final MaterialFastScroll fastScroller;

  @NonNull
  public final RecyclerView recycler;

  public MigrationSourcesControllerBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyView emptyView, @NonNull MaterialFastScroll fastScroller,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.fastScroller = fastScroller;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MigrationSourcesControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MigrationSourcesControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater take layout parameters from the
    // parent without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.migration_sources_controller, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MigrationSourcesControllerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Lookups run in this order, so if both fast_scroller and recycler are absent the exception
      // names fast_scroller.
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

      // The layout's root has to be a FrameLayout; any other root type raises ClassCastException
      // here.
      return new MigrationSourcesControllerBinding((FrameLayout) rootView, emptyView, fastScroller,
          recycler);
    }
    // id still holds the value tried last, and getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
