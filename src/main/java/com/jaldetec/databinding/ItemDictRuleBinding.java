/*
 * Holds direct references to the views of one rule row: the name check box, the delete and edit
 * icons and the enabled switch. inflate reads R.layout.item_dict_rule and passes the root to bind,
 * which looks up the four children in a fixed order and wraps them with the root. The fields are
 * final, so a binding stays tied to the view tree it was built from. Callers reach the row's root
 * view through getRoot.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.lib.theme.view.ThemeCheckBox;
import com.selvodor.lib.theme.view.ThemeSwitch;
import com.jaldetec.R;

public final class ItemDictRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThemeCheckBox cbName;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final ThemeSwitch swtEnabled;

  public ItemDictRuleBinding(@NonNull LinearLayout rootView, @NonNull ThemeCheckBox cbName,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivEdit,
      @NonNull ThemeSwitch swtEnabled) {
    this.rootView = rootView;
    this.cbName = cbName;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.swtEnabled = swtEnabled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDictRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached but with parent's layout params. It is added by hand only when
    // attachToParent is set, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dict_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictRuleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order cb_name, iv_delete, iv_edit, swt_enabled, and the first null stops
    // the search. For example, if cb_name and iv_delete are found but iv_edit is not, the loop
    // breaks with id set to iv_edit. In that case swt_enabled is never checked.
    missingId: {
      id = R.id.cb_name;
      ThemeCheckBox cbName = ViewBindings.findChildViewById(rootView, id);
      if (cbName == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.swt_enabled;
      ThemeSwitch swtEnabled = ViewBindings.findChildViewById(rootView, id);
      if (swtEnabled == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view of another type fails here with
      // ClassCastException even if every child was found.
      return new ItemDictRuleBinding((LinearLayout) rootView, cbName, ivDelete, ivEdit, swtEnabled);
    }
    // The numeric id is turned into its full resource name for the message. This only runs after a
    // break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
