/*
 * Binds the item_http_tts layout: a ConstraintLayout root with a ThemeRadioButton, two
 * AppCompatImageViews and a BevelLabelView. Inflation goes through the three-argument inflate,
 * which hands the root to bind. bind resolves the four children by ID in a fixed order and stops
 * at the first missing one with a NullPointerException naming it. A binding is therefore only
 * built when all four views exist.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.lib.theme.view.ThemeRadioButton;
import com.selvodor.ui.widget.text.BevelLabelView;
import com.jaldetec.R;

/**
 * All fields are final and set once by the constructor, so a binding always reflects the one view
 * tree it was made from.
 */
public final class ItemHttpTtsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ThemeRadioButton cbName;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivMenuDelete;

  @NonNull
  public final BevelLabelView labelSys;

  public ItemHttpTtsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemeRadioButton cbName, @NonNull AppCompatImageView ivEdit,
      @NonNull AppCompatImageView ivMenuDelete, @NonNull BevelLabelView labelSys) {
    this.rootView = rootView;
    this.cbName = cbName;
    this.ivEdit = ivEdit;
    this.ivMenuDelete = ivMenuDelete;
    this.labelSys = labelSys;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHttpTtsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHttpTtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false for attach means the root gets layout
    // params suited to parent without yet being added to it.
    View root = inflater.inflate(R.layout.item_http_tts, parent, false);
    // Attaching is done by hand here, and it needs a non-null parent; a null parent with
    // attachToParent true fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHttpTtsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The check order is cb_name, iv_edit, iv_menu_delete, then label_sys; only the first
      // missing view is reported, even if later ones are absent too.
      id = R.id.cb_name;
      ThemeRadioButton cbName = ViewBindings.findChildViewById(rootView, id);
      if (cbName == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_menu_delete;
      AppCompatImageView ivMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuDelete == null) {
        break missingId;
      }

      id = R.id.label_sys;
      BevelLabelView labelSys = ViewBindings.findChildViewById(rootView, id);
      if (labelSys == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // four lookups have succeeded.
      return new ItemHttpTtsBinding((ConstraintLayout) rootView, cbName, ivEdit, ivMenuDelete,
          labelSys);
    }
    // getResourceName turns the failed ID back into its full resource name for the exception
    // message; for example, if only iv_menu_delete is missing, the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
