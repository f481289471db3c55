/*
 * Binds the dialog_rule_sub_edit layout. inflate builds its view tree, and bind finds the five
 * required descendants by id and stores them with the LinearLayout root in final fields. A missing
 * descendant aborts binding with a NullPointerException naming it, so a returned binding never
 * holds a null view.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.lib.theme.view.ThemeEditText;
import com.selvodor.ui.widget.text.TextInputLayout;
import com.jaldetec.R;

public final class DialogRuleSubEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThemeEditText etName;

  @NonNull
  public final ThemeEditText etUrl;

  @NonNull
  public final AppCompatSpinner spType;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilUrl;

  public DialogRuleSubEditBinding(@NonNull LinearLayout rootView, @NonNull ThemeEditText etName,
      @NonNull ThemeEditText etUrl, @NonNull AppCompatSpinner spType,
      @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilUrl) {
    this.rootView = rootView;
    this.etName = etName;
    this.etUrl = etUrl;
    this.spType = spType;
    this.tilName = tilName;
    this.tilUrl = tilUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRuleSubEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRuleSubEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout root. When attachToParent is true,
    // the root is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_rule_sub_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRuleSubEditBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each child is searched from rootView, so etName and tilName are found independently even if
    // one is nested inside the other. The first null result leaves id on that child and breaks
    // out.
    missingId: {
      id = R.id.et_name;
      ThemeEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_url;
      ThemeEditText etUrl = ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.sp_type;
      AppCompatSpinner spType = ViewBindings.findChildViewById(rootView, id);
      if (spType == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.til_url;
      TextInputLayout tilUrl = ViewBindings.findChildViewById(rootView, id);
      if (tilUrl == null) {
        break missingId;
      }

      return new DialogRuleSubEditBinding((LinearLayout) rootView, etName, etUrl, spType, tilName,
          tilUrl);
    }
    // Reached only through a break. getResourceName turns the stored id into a readable
    // package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
