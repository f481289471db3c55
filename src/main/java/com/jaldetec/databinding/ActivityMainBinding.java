/*
 * Wraps the main screen's LinearLayout root, with a ThemeBottomNavigationVIew and a ViewPager. The
 * inflate overloads inflate R.layout.activity_main and pass the root to bind. bind resolves
 * bottom_navigation_view, then view_pager_main, and throws with the first missing one's resource
 * name. A returned holder therefore always carries both views.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selvodor.lib.theme.view.ThemeBottomNavigationVIew;
import com.jaldetec.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThemeBottomNavigationVIew bottomNavigationView;

  @NonNull
  public final ViewPager viewPagerMain;

  public ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeBottomNavigationVIew bottomNavigationView, @NonNull ViewPager viewPagerMain) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.viewPagerMain = viewPagerMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent, if any, only supplies layout params; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_navigation_view;
      // The view with this id must be a ThemeBottomNavigationVIew, or the generic assignment fails
      // with ClassCastException.
      ThemeBottomNavigationVIew bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.view_pager_main;
      // Reached only once the navigation view is found; a null here breaks out with
      // view_pager_main as the reported id.
      ViewPager viewPagerMain = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMain == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, bottomNavigationView, viewPagerMain);
    }
    // getResourceName maps the failing int id back to its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
