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
 * A view binding class for the resource layout 'dmzj_button'.
 */
public final class DmzjButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DmzjButtonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link DmzjButtonBinding#getRoot()} without attaching it to a parent.
   *
   * @param inflater The inflater used to inflate this view.
   */
  @NonNull
  public static DmzjButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link DmzjButtonBinding#getRoot()}.
   *
   * @param inflater The inflater used to inflate this view.
   * @param parent Optional view to be the parent of the generated hierarchy (if attachToParent is
   *     true), or else simply an object that provides a set of LayoutParams values for root of the
   *     returned hierarchy (if attachToParent is false.)
   */
  @NonNull
  public static DmzjButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dmzj_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmzjButtonBinding bind(@NonNull View rootView) {
    // No child lookups happen, so this check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a LinearLayout.
    return new DmzjButtonBinding((LinearLayout) rootView);
  }
}
