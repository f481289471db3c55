/*
 * Inflates the login layout and binds it: both inflate overloads pass the inflated root to bind,
 * which casts it to a LinearLayout and stores that same view as rootView and viewgroup.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldetec.R;

/**
 * View binding for the login_activity layout, whose root LinearLayout is also exposed as
 * viewgroup.
 */
public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewgroup;

  public LoginActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewgroup) {
    this.rootView = rootView;
    this.viewgroup = viewgroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so its root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand below. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the viewgroup; a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout viewgroup = (LinearLayout) rootView;

    return new LoginActivityBinding((LinearLayout) rootView, viewgroup);
  }
}
