/*
 * Binds dialog_custom_group, a NestedScrollView root, to typed fields for an AutoCompleteTextView,
 * a ThemeSwitch, a TextInputLayout and two TextViews. The inflate overloads build the tree and
 * always finish in bind. bind resolves edit_view, sw_add_group, text_input_layout, tv_add_group_s
 * and tv_add_group_title in that order, and throws NullPointerException naming the first one that
 * is missing. getRoot returns the scroll view that bind was given.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.lib.theme.view.ThemeSwitch;
import com.selvodor.ui.widget.text.AutoCompleteTextView;
import com.selvodor.ui.widget.text.TextInputLayout;
import com.jaldetec.R;

public final class DialogCustomGroupBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * This is the AutoCompleteTextView from com.selvodor.ui.widget.text, not a platform class, and
   * the lookup in bind casts to it.
   */
  @NonNull
  public final AutoCompleteTextView editView;

  @NonNull
  public final ThemeSwitch swAddGroup;

  /**
   * The TextInputLayout from com.selvodor.ui.widget.text, not a Material class of the same
   * simple name.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView tvAddGroupS;

  @NonNull
  public final TextView tvAddGroupTitle;

  public DialogCustomGroupBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView editView, @NonNull ThemeSwitch swAddGroup,
      @NonNull TextInputLayout textInputLayout,
      @NonNull TextView tvAddGroupS, @NonNull TextView tvAddGroupTitle) {
    this.rootView = rootView;
    this.editView = editView;
    this.swAddGroup = swAddGroup;
    this.textInputLayout = textInputLayout;
    this.tvAddGroupS = tvAddGroupS;
    this.tvAddGroupTitle = tvAddGroupTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params and addView attaches afterwards; with attachToParent
    // true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_custom_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit_view;
      AutoCompleteTextView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.sw_add_group;
      ThemeSwitch swAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (swAddGroup == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      // Resolves to the com.selvodor TextInputLayout, so a layout using a different class under
      // this id fails with ClassCastException, not a missing-view error.
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_group_s;
      TextView tvAddGroupS = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGroupS == null) {
        break missingId;
      }

      id = R.id.tv_add_group_title;
      TextView tvAddGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGroupTitle == null) {
        break missingId;
      }

      // The NestedScrollView cast runs last, after every child has been found.
      return new DialogCustomGroupBinding((NestedScrollView) rootView, editView, swAddGroup,
          textInputLayout, tvAddGroupS, tvAddGroupTitle);
    }
    // Example: if only tv_add_group_title is missing, id ends as R.id.tv_add_group_title and the
    // four views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
