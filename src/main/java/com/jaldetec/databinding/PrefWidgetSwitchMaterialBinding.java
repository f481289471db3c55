/*
 * Binds the pref_widget_switch_material layout, whose root is itself the SwitchMaterial, so bind
 * performs no child lookup and has no missing-id error path; the only failures are a null or
 * wrongly typed root.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.jaldetec.R;

public final class PrefWidgetSwitchMaterialBinding implements ViewBinding {
  @NonNull
  public final SwitchMaterial rootView;

  /**
   * Refers to the same object as rootView, because the switch is the whole layout.
   */
  @NonNull
  public final SwitchMaterial switchWidget;

  public PrefWidgetSwitchMaterialBinding(@NonNull SwitchMaterial rootView,
      @NonNull SwitchMaterial switchWidget) {
    this.rootView = rootView;
    this.switchWidget = switchWidget;
  }

  @Override
  @NonNull
  public SwitchMaterial getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefWidgetSwitchMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefWidgetSwitchMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pref_widget_switch_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefWidgetSwitchMaterialBinding bind(@NonNull View rootView) {
    // Makes a null argument fail at once with a NullPointerException named rootView, instead of
    // failing later at first use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a SwitchMaterial.
    SwitchMaterial switchWidget = (SwitchMaterial) rootView;

    return new PrefWidgetSwitchMaterialBinding((SwitchMaterial) rootView, switchWidget);
  }
}
