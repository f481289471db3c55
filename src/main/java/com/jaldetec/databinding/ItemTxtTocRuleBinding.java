/*
 * Binds the item_txt_toc_rule layout. Either inflate overload inflates it and passes the root to
 * bind, which looks up five required children by id. bind stores those children, with the root, in
 * final fields, and can also wrap a tree that was inflated elsewhere. No field is reassigned after
 * construction, so every field always refers to the same view tree.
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

import com.selvodor.lib.theme.view.ThemeCheckBox;
import com.selvodor.lib.theme.view.ThemeSwitch;
import com.jaldetec.R;

public final class ItemTxtTocRuleBinding implements ViewBinding {
  /**
   * getRoot returns this object. bind casts the bound view to ConstraintLayout, so a root of any
   * other type throws ClassCastException.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ThemeCheckBox cbSource;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivMenuMore;

  @NonNull
  public final ThemeSwitch swtEnabled;

  @NonNull
  public final TextView titleExample;

  public ItemTxtTocRuleBinding(ConstraintLayout rootView,
      ThemeCheckBox cbSource, AppCompatImageView ivEdit,
      AppCompatImageView ivMenuMore, ThemeSwitch swtEnabled,
      TextView titleExample) {
    this.rootView = rootView;
    this.cbSource = cbSource;
    this.ivEdit = ivEdit;
    this.ivMenuMore = ivMenuMore;
    this.swtEnabled = swtEnabled;
    this.titleExample = titleExample;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTxtTocRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTxtTocRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attachToRoot false gives the root layout params from parent
    // without adding it. The addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_txt_toc_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTxtTocRuleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view. For example, if cb_source is found but iv_edit is not, id ends as iv_edit and the
    // remaining three lookups never run.
    missingId: {
      id = R.id.cb_source;
      ThemeCheckBox cbSource = ViewBindings.findChildViewById(rootView, id);
      if (cbSource == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_menu_more;
      AppCompatImageView ivMenuMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuMore == null) {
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

      return new ItemTxtTocRuleBinding((ConstraintLayout) rootView, cbSource, ivEdit, ivMenuMore,
          swtEnabled, titleExample);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
