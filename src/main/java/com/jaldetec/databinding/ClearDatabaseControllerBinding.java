/*
 * Binds the clear_database_controller layout to typed fields: a FrameLayout root holding an
 * EmptyView, a MaterialFastScroll and a RecyclerView. Callers either inflate, which creates the
 * tree and delegates to bind, or call bind on a view that is already inflated. On both paths bind
 * looks up each child by ID and throws a NullPointerException naming the first one it does not
 * find.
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

public final class ClearDatabaseControllerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final MaterialFastScroll fastScroller;

  @NonNull
  public final RecyclerView recycler;

  public ClearDatabaseControllerBinding(@NonNull FrameLayout rootView,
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
  public static ClearDatabaseControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearDatabaseControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is created unattached so the returned view is the layout root, which bind casts to
    // FrameLayout.
    View root = inflater.inflate(R.layout.clear_database_controller, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearDatabaseControllerBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below, and a return happens only
    // after all three views are found.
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
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      // The three views may therefore be nested anywhere below the FrameLayout.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new ClearDatabaseControllerBinding((FrameLayout) rootView, emptyView, fastScroller,
          recycler);
    }
    // The message carries the resource name of the ID assigned last, which is the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
