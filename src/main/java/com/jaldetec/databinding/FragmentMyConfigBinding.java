/*
 * Inflates the configuration screen layout and keeps references to its title bar and to a
 * LinearLayout container. bind resolves both children by id before constructing the binding. A
 * missing child ends in a NullPointerException naming it, so callers never receive a half-filled
 * binding.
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

import com.selvodor.ui.widget.TitleBar;
import com.jaldetec.R;

public final class FragmentMyConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A LinearLayout found by the pre_fragment id, distinct from the root view.
   */
  @NonNull
  public final LinearLayout preFragment;

  @NonNull
  public final TitleBar titleBar;

  public FragmentMyConfigBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout preFragment, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.preFragment = preFragment;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout parameters are resolved against parent when one is given; attachToParent
    // true with a null parent makes addView below throw.
    View root = inflater.inflate(R.layout.fragment_my_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyConfigBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup names it in the exception.
    int id;
    // pre_fragment is looked up first, then title_bar; the first null result skips straight to the
    // error path.
    missingId: {
      id = R.id.pre_fragment;
      LinearLayout preFragment = ViewBindings.findChildViewById(rootView, id);
      if (preFragment == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentMyConfigBinding((LinearLayout) rootView, preFragment, titleBar);
    }
    // getResourceName turns the numeric id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
