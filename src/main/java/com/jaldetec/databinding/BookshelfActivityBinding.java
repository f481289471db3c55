/*
 * Binds the bookshelf_activity layout, whose root RelativeLayout holds two toolbars, an app bar,
 * tabs, a bottom navigation bar, a controller container, two FrameLayouts and a nested
 * floating-button layout. The two inflate methods build the tree and hand the root to bind. bind
 * resolves each view by id in order and stops at the first absent one with an exception that names
 * it. The fab_layout view is wrapped in MainActivityFabBinding, so that class validates its inner
 * views. rootCoordinator is the root itself, not a separate child.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.jaldetec.R;

import org.zaltenor.widget.ActionModeWithToolbar;
import org.zaltenor.widget.TachiyomiAppBarLayout;

public final class BookshelfActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ActionModeWithToolbar actionToolbar;

  @NonNull
  public final TachiyomiAppBarLayout appbar;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final LinearLayout controllerContainer;

  @NonNull
  public final FrameLayout downloadedOnly;

  /**
   * Held as a nested binding, so the floating-button views are reached through this object's
   * fields.
   */
  @NonNull
  public final MainActivityFabBinding fabLayout;

  @NonNull
  public final FrameLayout incognitoMode;

  /**
   * Refers to the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout rootCoordinator;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  public BookshelfActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionModeWithToolbar actionToolbar, @NonNull TachiyomiAppBarLayout appbar,
      @NonNull BottomNavigationView bottomNav, @NonNull LinearLayout controllerContainer,
      @NonNull FrameLayout downloadedOnly,
      @NonNull MainActivityFabBinding fabLayout, @NonNull FrameLayout incognitoMode,
      @NonNull RelativeLayout rootCoordinator, @NonNull TabLayout tabs,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actionToolbar = actionToolbar;
    this.appbar = appbar;
    this.bottomNav = bottomNav;
    this.controllerContainer = controllerContainer;
    this.downloadedOnly = downloadedOnly;
    this.fabLayout = fabLayout;
    this.incognitoMode = incognitoMode;
    this.rootCoordinator = rootCoordinator;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookshelfActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookshelfActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; with attachToParent true the parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bookshelf_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookshelfActivityBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup sets id first, so when a break exits this block, id names exactly the view that
    // was not found.
    missingId: {
      id = R.id.action_toolbar;
      ActionModeWithToolbar actionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (actionToolbar == null) {
        break missingId;
      }

      id = R.id.appbar;
      TachiyomiAppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.controller_container;
      LinearLayout controllerContainer = ViewBindings.findChildViewById(rootView, id);
      if (controllerContainer == null) {
        break missingId;
      }

      id = R.id.downloaded_only;
      FrameLayout downloadedOnly = ViewBindings.findChildViewById(rootView, id);
      if (downloadedOnly == null) {
        break missingId;
      }

      id = R.id.fab_layout;
      View fabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fabLayout == null) {
        break missingId;
      }
      // The nested bind validates the fab layout's children and throws its own missing-view error
      // if one is absent.
      MainActivityFabBinding binding_fabLayout = MainActivityFabBinding.bind(fabLayout);

      id = R.id.incognito_mode;
      FrameLayout incognitoMode = ViewBindings.findChildViewById(rootView, id);
      if (incognitoMode == null) {
        break missingId;
      }

      // This cast sits between lookups but does not change id. A missing tabs view is therefore
      // still reported as tabs, and a root of the wrong type fails with ClassCastException
      // instead.
      RelativeLayout rootCoordinator = (RelativeLayout) rootView;

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both casts fail the same way if the
      // layout's root is not a RelativeLayout.
      return new BookshelfActivityBinding((RelativeLayout) rootView, actionToolbar, appbar,
          bottomNav, controllerContainer, downloadedOnly, binding_fabLayout, incognitoMode, rootCoordinator,
          tabs, toolbar);
    }
    // Example: if action_toolbar and appbar are found but bottom_nav is not, id is R.id.bottom_nav
    // here, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
