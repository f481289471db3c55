/*
 * Holds direct references to the toolbar and three ThemeEditText views of the
 * dialog_toc_regex_edit layout. inflate builds the view tree and hands its root to bind, and bind
 * can also be called on a root inflated elsewhere. bind looks up each child once, in a fixed
 * order, and either returns a binding with all four views or throws for the first one missing.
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

public final class DialogTocRegexEditBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ThemeEditText tvRuleExample;

  @NonNull
  public final ThemeEditText tvRuleName;

  @NonNull
  public final ThemeEditText tvRuleRegex;

  public DialogTocRegexEditBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolBar,
      @NonNull ThemeEditText tvRuleExample, @NonNull ThemeEditText tvRuleName,
      @NonNull ThemeEditText tvRuleRegex) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.tvRuleExample = tvRuleExample;
    this.tvRuleName = tvRuleName;
    this.tvRuleRegex = tvRuleRegex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTocRegexEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTocRegexEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so parent only supplies layout
    // parameters; attaching happens in the next step.
    View root = inflater.inflate(R.layout.dialog_toc_regex_edit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTocRegexEditBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup tried, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_rule_example;
      ThemeEditText tvRuleExample = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleExample == null) {
        break missingId;
      }

      id = R.id.tv_rule_name;
      ThemeEditText tvRuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleName == null) {
        break missingId;
      }

      id = R.id.tv_rule_regex;
      ThemeEditText tvRuleRegex = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleRegex == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a FrameLayout gives a
      // ClassCastException here.
      return new DialogTocRegexEditBinding((FrameLayout) rootView, toolBar, tvRuleExample,
          tvRuleName, tvRuleRegex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
