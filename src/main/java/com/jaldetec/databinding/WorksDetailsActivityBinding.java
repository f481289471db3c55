/*
 * Binds the works_details_activity layout, whose LinearLayout root is the only view exposed. bind
 * needs no child lookups: it stores the root twice, as rootView and as viewgroup, so the two
 * fields always refer to one object.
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

public final class WorksDetailsActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewgroup;

  public WorksDetailsActivityBinding(@NonNull LinearLayout rootView,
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
  public static WorksDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorksDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the parent supplies layout params only. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.works_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorksDetailsActivityBinding bind(@NonNull View rootView) {
    // With no child ids to resolve there is no missing-id path, so a null root is the only case
    // bind reports with NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // viewgroup is the root itself. A root that is not a LinearLayout throws ClassCastException
    // here.
    LinearLayout viewgroup = (LinearLayout) rootView;

    return new WorksDetailsActivityBinding((LinearLayout) rootView, viewgroup);
  }
}
