/*
 * Binds the manga_controller layout, whose root is kept as a plain View, to a holder of its
 * scroller, refresh layout and recycler views. bind treats the fast scroller and swipe refresh
 * layout as required and throws with the resource name if either is missing. The three recyclers
 * and the linear recycler layout are looked up too but may come back null. inflate only builds the
 * view tree and defers to bind.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

import org.zaltenor.widget.MaterialFastScroll;
import org.zaltenor.widget.ThemedSwipeRefreshLayout;

public final class MangaControllerBinding implements ViewBinding {
  public final View rootView;

  @Nullable
  public final RecyclerView chaptersRecycler;

  @NonNull
  public final MaterialFastScroll fastScroller;

  @Nullable
  public final RecyclerView fullRecycler;

  @Nullable
  public final RecyclerView infoRecycler;

  @Nullable
  public final ConstraintLayout linearRecyclerLayout;

  @NonNull
  public final ThemedSwipeRefreshLayout swipeRefresh;

  public MangaControllerBinding(View rootView, RecyclerView chaptersRecycler,
      MaterialFastScroll fastScroller, RecyclerView fullRecycler,
      RecyclerView infoRecycler, ConstraintLayout linearRecyclerLayout,
      ThemedSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.chaptersRecycler = chaptersRecycler;
    this.fastScroller = fastScroller;
    this.fullRecycler = fullRecycler;
    this.infoRecycler = infoRecycler;
    this.linearRecyclerLayout = linearRecyclerLayout;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MangaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MangaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.manga_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MangaControllerBinding bind(@NonNull View rootView) {
    // id holds the last required view looked up, reported if it is missing.
    int id;
    missingId: {
      id = R.id.chapters_recycler;
      // Optional lookup: with no null check, a missing view is stored as null and id is
      // overwritten by the next assignment without being reported.
      RecyclerView chaptersRecycler = ViewBindings.findChildViewById(rootView, id);

      id = R.id.fast_scroller;
      MaterialFastScroll fastScroller = ViewBindings.findChildViewById(rootView, id);
      if (fastScroller == null) {
        break missingId;
      }

      id = R.id.full_recycler;
      RecyclerView fullRecycler = ViewBindings.findChildViewById(rootView, id);

      id = R.id.info_recycler;
      RecyclerView infoRecycler = ViewBindings.findChildViewById(rootView, id);

      id = R.id.linear_recycler_layout;
      ConstraintLayout linearRecyclerLayout = ViewBindings.findChildViewById(rootView, id);

      // Only the required lookups break out, each right after setting id, so the reported name is
      // always a required view; e.g. with fast_scroller present but swipe_refresh missing, id is
      // swipe_refresh when the throw runs.
      id = R.id.swipe_refresh;
      ThemedSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // rootView is passed uncast, so any View type is accepted as the root.
      return new MangaControllerBinding(rootView, chaptersRecycler, fastScroller, fullRecycler,
          infoRecycler, linearRecyclerLayout, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
