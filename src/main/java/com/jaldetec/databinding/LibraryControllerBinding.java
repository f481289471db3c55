/*
 * Binds the library_controller layout: a FrameLayout root holding a Button, an EmptyView and a
 * ViewPager. Both inflate overloads finish in bind, which finds btn_global_search, empty_view and
 * library_pager in turn. The holder is created only when each of them exists. If any is absent,
 * the search stops there and a NullPointerException carries that view's resource name.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jaldetec.R;

import org.zaltenor.widget.EmptyView;

public final class LibraryControllerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnGlobalSearch;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ViewPager libraryPager;

  public LibraryControllerBinding(@NonNull FrameLayout rootView, @NonNull Button btnGlobalSearch,
      @NonNull EmptyView emptyView, @NonNull ViewPager libraryPager) {
    this.rootView = rootView;
    this.btnGlobalSearch = btnGlobalSearch;
    this.emptyView = emptyView;
    this.libraryPager = libraryPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent only supplying layout params; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.library_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryControllerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it names the first absent view; for
    // example, it names empty_view when the button exists but the EmptyView does not.
    missingId: {
      id = R.id.btn_global_search;
      Button btnGlobalSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnGlobalSearch == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.library_pager;
      ViewPager libraryPager = ViewBindings.findChildViewById(rootView, id);
      if (libraryPager == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three lookups succeed.
      return new LibraryControllerBinding((FrameLayout) rootView, btnGlobalSearch, emptyView,
          libraryPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
