/*
 * Binds the library_category layout, whose root is a LibraryCategoryView, and exposes three
 * required descendants: a FrameLayout, a MaterialFastScroll and a ThemedSwipeRefreshLayout.
 * inflate creates the view tree and hands it to bind. bind resolves ad_layout, fast_scroller and
 * swipe_refresh in that order. The holder is built only after all three are found; otherwise a
 * NullPointerException names the first missing id.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

import org.zaltenor.ui.library.LibraryCategoryView;
import org.zaltenor.widget.MaterialFastScroll;
import org.zaltenor.widget.ThemedSwipeRefreshLayout;

public final class LibraryCategoryBinding implements ViewBinding {
  @NonNull
  public final LibraryCategoryView rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final MaterialFastScroll fastScroller;

  @NonNull
  public final ThemedSwipeRefreshLayout swipeRefresh;

  public LibraryCategoryBinding(@NonNull LibraryCategoryView rootView,
      @NonNull FrameLayout adLayout, @NonNull MaterialFastScroll fastScroller,
      @NonNull ThemedSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.fastScroller = fastScroller;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LibraryCategoryView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, with attach set to false; attachToParent true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.library_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and reaches the throw, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.ad_layout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.fast_scroller;
      MaterialFastScroll fastScroller = ViewBindings.findChildViewById(rootView, id);
      if (fastScroller == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      ThemedSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LibraryCategoryView fails with
      // ClassCastException only when all three children exist.
      return new LibraryCategoryBinding((LibraryCategoryView) rootView, adLayout, fastScroller,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
