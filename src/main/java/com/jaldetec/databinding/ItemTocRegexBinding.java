/*
 * Binds the item_toc_regex row: a ConstraintLayout with two AppCompatImageView children, a
 * ThemeRadioButton, a ThemeSwitch and a title_example TextView. inflate creates the row and
 * delegates to bind, which resolves the five children in a fixed order and returns a holder of
 * final references. A layout lacking any of them makes bind throw NullPointerException naming the
 * first missing id, so it never returns a half-filled holder.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.lib.theme.view.ThemeRadioButton;
import com.selvodor.lib.theme.view.ThemeSwitch;
import com.jaldetec.R;

/** A ViewBinding implementation for the R.layout.item_toc_regex layout file. */
public final class ItemTocRegexBinding implements ViewBinding {
  public final ConstraintLayout root;

  @NonNull public final AppCompatImageView ivDelete;

  @NonNull public final AppCompatImageView ivEdit;

  @NonNull public final ThemeRadioButton rbRegexName;

  @NonNull public final ThemeSwitch swtEnabled;

  @NonNull public final TextView titleExample;

  public ItemTocRegexBinding(
      ConstraintLayout root,
      AppCompatImageView ivDelete,
      AppCompatImageView ivEdit,
      ThemeRadioButton rbRegexName,
      ThemeSwitch swtEnabled,
      TextView titleExample) {
    this.root = root;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.rbRegexName = rbRegexName;
    this.swtEnabled = swtEnabled;
    this.titleExample = titleExample;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTocRegexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTocRegexBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params, because attach is false; addView below attaches
    // when requested, and the row is returned either way.
    View root = inflater.inflate(R.layout.item_toc_regex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTocRegexBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If rb_regex_name and title_example are both absent, id is
    // left on rb_regex_name, and the switch and title are never searched.
    missingId: {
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

      id = R.id.rb_regex_name;
      ThemeRadioButton rbRegexName = ViewBindings.findChildViewById(rootView, id);
      if (rbRegexName == null) {
        break missingId;
      }

      id = R.id.swt_enabled;
      ThemeSwitch swtEnabled = ViewBindings.findChildViewById(rootView, id);
      if (swtEnabled == null) {
        break missingId;
      }

      id = R.id.title_example;
      TextView titleExample = ViewBindings.findChildViewById(rootView, id);
      if (titleExample == null) {
        break missingId;
      }

      // All five children were found, so every @NonNull field receives a real view; the root must
      // be a ConstraintLayout.
      return new ItemTocRegexBinding(
          (ConstraintLayout) rootView, ivDelete, ivEdit, rbRegexName, swtEnabled, titleExample);
    }
    // getResourceName turns the stored id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
