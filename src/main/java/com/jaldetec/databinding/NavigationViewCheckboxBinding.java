/*
 * Binds the navigation_view_checkbox layout, a LinearLayout whose single required child is the
 * CheckBox nav_view_item. inflate creates the view and passes it to bind, which finds that
 * CheckBox and returns the binding, or throws a NullPointerException naming the id when it is
 * absent.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class NavigationViewCheckboxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox navViewItem;

  public NavigationViewCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox navViewItem) {
    this.rootView = rootView;
    this.navViewItem = navViewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationViewCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationViewCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; the view is added to it separately
    // below.
    View root = inflater.inflate(R.layout.navigation_view_checkbox, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationViewCheckboxBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.nav_view_item;
      CheckBox navViewItem = ViewBindings.findChildViewById(rootView, id);
      if (navViewItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new NavigationViewCheckboxBinding((LinearLayout) rootView, navViewItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
