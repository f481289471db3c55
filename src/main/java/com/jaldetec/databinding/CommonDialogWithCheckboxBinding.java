/*
 * Binds the common_dialog_with_checkbox layout: a LinearLayout root with a CheckBox and a
 * description TextView. inflate creates the view tree, optionally attaches it by hand, and passes
 * the root to bind. bind finds both views by ID, checkbox first, and returns the binding only when
 * both exist; otherwise it throws naming the first absent one.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class CommonDialogWithCheckboxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxOption;

  @NonNull
  public final TextView description;

  public CommonDialogWithCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxOption, @NonNull TextView description) {
    this.rootView = rootView;
    this.checkboxOption = checkboxOption;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogWithCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogWithCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that bind receives the inflated LinearLayout, not the
    // parent. The parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.common_dialog_with_checkbox, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogWithCheckboxBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported if that view is missing.
    int id;
    // The checkbox is checked before the description. If both are missing, the message names the
    // checkbox.
    missingId: {
      id = R.id.checkbox_option;
      CheckBox checkboxOption = ViewBindings.findChildViewById(rootView, id);
      if (checkboxOption == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a LinearLayout.
      return new CommonDialogWithCheckboxBinding((LinearLayout) rootView, checkboxOption,
          description);
    }
    // The message uses the resource name of the ID set last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
