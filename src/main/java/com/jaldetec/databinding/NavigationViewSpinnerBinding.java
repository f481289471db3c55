/*
 * Binds the navigation_view_spinner layout, a LinearLayout pairing a Spinner with a TextView.
 * inflate makes the view and hands it to bind, which looks up the Spinner and then the TextView.
 * It returns the binding when both exist and otherwise throws a NullPointerException that names
 * the first absent id.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class NavigationViewSpinnerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Uses the same id, nav_view_item, as the single controls bound by the other navigation_view
   * bindings, here typed as a Spinner.
   */
  @NonNull
  public final Spinner navViewItem;

  @NonNull
  public final TextView navViewItemText;

  public NavigationViewSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner navViewItem, @NonNull TextView navViewItemText) {
    this.rootView = rootView;
    this.navViewItem = navViewItem;
    this.navViewItemText = navViewItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationViewSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationViewSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; attaching is left to the flag check.
    View root = inflater.inflate(R.layout.navigation_view_spinner, parent, false);
    if (attachToParent) {
      // parent must not be null when this runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationViewSpinnerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.nav_view_item;
      Spinner navViewItem = ViewBindings.findChildViewById(rootView, id);
      if (navViewItem == null) {
        break missingId;
      }

      // If both ids are absent, only nav_view_item is reported, because the break happens before
      // this lookup.
      id = R.id.nav_view_item_text;
      TextView navViewItemText = ViewBindings.findChildViewById(rootView, id);
      if (navViewItemText == null) {
        break missingId;
      }

      // Casting fails with ClassCastException unless the root is a LinearLayout.
      return new NavigationViewSpinnerBinding((LinearLayout) rootView, navViewItem,
          navViewItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
