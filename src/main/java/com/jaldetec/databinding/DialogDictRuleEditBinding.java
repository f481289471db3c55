/*
 * Binds dialog_dict_rule_edit, a FrameLayout root holding a Toolbar and three ThemeEditText
 * inputs, to final references. Both inflate overloads finish in bind, which resolves tool_bar,
 * tv_rule_name, tv_show_rule and tv_url_rule in that order. The first missing id stops the search
 * and is reported by resource name in a NullPointerException. A binding is therefore only built
 * when all four views are present.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.lib.theme.view.ThemeEditText;
import com.jaldetec.R;

public final class DialogDictRuleEditBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Toolbar toolBar;

  /**
   * This field and the next two are ThemeEditText inputs, and bind casts each lookup to that
   * class.
   */
  @NonNull
  public final ThemeEditText tvRuleName;

  @NonNull
  public final ThemeEditText tvShowRule;

  @NonNull
  public final ThemeEditText tvUrlRule;

  public DialogDictRuleEditBinding(@NonNull FrameLayout rootView,
      @NonNull Toolbar toolBar, @NonNull ThemeEditText tvRuleName,
      @NonNull ThemeEditText tvShowRule, @NonNull ThemeEditText tvUrlRule) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.tvRuleName = tvRuleName;
    this.tvShowRule = tvShowRule;
    this.tvUrlRule = tvUrlRule;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDictRuleEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDictRuleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not passed to inflate; addView does the attaching and throws
    // NullPointerException on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_dict_rule_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDictRuleEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_rule_name;
      ThemeEditText tvRuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleName == null) {
        break missingId;
      }

      id = R.id.tv_show_rule;
      ThemeEditText tvShowRule = ViewBindings.findChildViewById(rootView, id);
      if (tvShowRule == null) {
        break missingId;
      }

      id = R.id.tv_url_rule;
      ThemeEditText tvUrlRule = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlRule == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, after all four lookups succeed.
      return new DialogDictRuleEditBinding((FrameLayout) rootView, toolBar, tvRuleName,
          tvShowRule, tvUrlRule);
    }
    // Example: if tool_bar and tv_rule_name are found but tv_show_rule is missing, id is
    // R.id.tv_show_rule and tv_url_rule is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
