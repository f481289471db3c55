/*
 * Wraps the login layout, whose LinearLayout root is also the only bound view. inflate builds the
 * tree and hands it to bind. bind does no child lookups, so it fails only on a null root or on a
 * root that is not a LinearLayout.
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

public final class ActivitySourceLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind always sets this to the same object as rootView.
   */
  @NonNull
  public final LinearLayout flFragment;

  public ActivitySourceLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flFragment) {
    this.rootView = rootView;
    this.flFragment = flFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySourceLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySourceLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_source_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySourceLoginBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so this explicit check gives a null root a named
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout flFragment = (LinearLayout) rootView;

    return new ActivitySourceLoginBinding(flFragment, flFragment);
  }
}
