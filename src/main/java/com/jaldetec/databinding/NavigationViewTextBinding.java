/*
 * Binds the navigation_view_text layout, a LinearLayout holding a TachiyomiTextInputEditText and a
 * TextInputLayout. inflate builds the view and gives it to bind, which finds nav_view_item first
 * and nav_view_item_wrapper second, then returns the binding. The first of them that is missing is
 * named in a NullPointerException.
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

import com.google.android.material.textfield.TextInputLayout;
import com.jaldetec.R;

import org.zaltenor.widget.TachiyomiTextInputEditText;

public final class NavigationViewTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TachiyomiTextInputEditText navViewItem;

  @NonNull
  public final TextInputLayout navViewItemWrapper;

  public NavigationViewTextBinding(@NonNull LinearLayout rootView,
      @NonNull TachiyomiTextInputEditText navViewItem,
      @NonNull TextInputLayout navViewItemWrapper) {
    this.rootView = rootView;
    this.navViewItem = navViewItem;
    this.navViewItemWrapper = navViewItemWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationViewTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationViewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout parameters.
    View root = inflater.inflate(R.layout.navigation_view_text, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationViewTextBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.nav_view_item;
      // The found view is assigned straight to the TachiyomiTextInputEditText type, so the view
      // carrying this id must be of that type or the assignment throws ClassCastException.
      TachiyomiTextInputEditText navViewItem = ViewBindings.findChildViewById(rootView, id);
      if (navViewItem == null) {
        break missingId;
      }

      id = R.id.nav_view_item_wrapper;
      TextInputLayout navViewItemWrapper = ViewBindings.findChildViewById(rootView, id);
      if (navViewItemWrapper == null) {
        break missingId;
      }

      // A root other than LinearLayout makes this cast throw.
      return new NavigationViewTextBinding((LinearLayout) rootView, navViewItem,
          navViewItemWrapper);
    }
    // getResourceName expands the id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
