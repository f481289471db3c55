/*
 * Binds the navigation_view_radio layout: its LinearLayout root and the RadioButton nav_view_item
 * inside it. inflate produces the tree and calls bind. bind returns the binding once the
 * RadioButton is found and otherwise throws a NullPointerException carrying the id's resource
 * name.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class NavigationViewRadioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton navViewItem;

  public NavigationViewRadioBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton navViewItem) {
    this.rootView = rootView;
    this.navViewItem = navViewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationViewRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationViewRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.navigation_view_radio, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent cannot work here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationViewRadioBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.nav_view_item;
      RadioButton navViewItem = ViewBindings.findChildViewById(rootView, id);
      if (navViewItem == null) {
        break missingId;
      }

      // The inflated root has to be a LinearLayout for this cast to succeed.
      return new NavigationViewRadioBinding((LinearLayout) rootView, navViewItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
