/*
 * Wraps the source_main_controller layout: a FrameLayout root holding a RecyclerView and a
 * MaterialFastScroll, the two views that bind resolves by id. inflate creates the tree and passes
 * it to bind. bind returns only when both views are found, and otherwise throws a
 * NullPointerException naming the first missing id.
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

import org.zaltenor.widget.MaterialFastScroll;

public final class SourceMainControllerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialFastScroll fastScroller;

  @NonNull
  public final RecyclerView recycler;

  public SourceMainControllerBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialFastScroll fastScroller, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.fastScroller = fastScroller;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SourceMainControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourceMainControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so that root stays the layout's root and never becomes the
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.source_main_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourceMainControllerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fast_scroller;
      // The fast scroller is checked before the recycler, so if both are missing the message names
      // fast_scroller.
      MaterialFastScroll fastScroller = ViewBindings.findChildViewById(rootView, id);
      if (fastScroller == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException even though both
      // lookups succeeded.
      return new SourceMainControllerBinding((FrameLayout) rootView, fastScroller, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
