/*
 * Binds the search screen layout: an empty-state view, a progress FrameLayout, a linear progress
 * indicator and the results RecyclerView, all found below a FrameLayout root. inflate builds the
 * layout and delegates to bind; bind looks the four views up in a fixed order and throws on the
 * first one absent, so a constructed instance never holds a null field. Callers switch between
 * these views through the public fields.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jaldetec.R;

import org.zaltenor.widget.EmptyView;

/**
 * 搜索页
 */
public final class GlobalSearchControllerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RecyclerView recycler;

  public GlobalSearchControllerBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyView emptyView, @NonNull FrameLayout progress,
      @NonNull LinearProgressIndicator progressBar, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.progress = progress;
    this.progressBar = progressBar;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSearchControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSearchControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root rather than the parent,
    // which bind needs; attaching happens manually below.
    View root = inflater.inflate(R.layout.global_search_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSearchControllerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Every lookup that returns null leaves the block with id set to the failed id, skipping the
    // return and reaching the throw.
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Here R.id.progress must resolve to a FrameLayout; the card layouts use the same id for a
      // CircularProgressIndicator.
      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a FrameLayout fails
      // here with ClassCastException.
      return new GlobalSearchControllerBinding((FrameLayout) rootView, emptyView, progress,
          progressBar, recycler);
    }
    // Reached only through a break; the id is turned into a resource name so the message points at
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
