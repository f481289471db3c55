/*
 * Binds the rule editing form in R.layout.activity_replace_edit to typed fields: three checkboxes,
 * seven edit texts each with a TextInputLayout, a help icon, a content container and a title bar.
 * inflate produces the tree and hands it to bind. bind resolves every id below the root in a fixed
 * order and throws on the first one that is absent. The root LinearLayout is stored twice, in root
 * and rootView, and getRoot returns root. Each edit text and its til layout are looked up
 * separately, so bind does not check that one sits inside the other.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.lib.theme.view.ThemeCheckBox;
import com.selvodor.lib.theme.view.ThemeEditText;
import com.selvodor.ui.widget.TitleBar;
import com.selvodor.ui.widget.text.TextInputLayout;
import com.jaldetec.R;

public final class ActivityReplaceEditBinding implements ViewBinding {
  /**
   * Same object as rootView, because bind passes one cast reference for both parameters; getRoot
   * reads this field.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ThemeCheckBox cbScopeContent;

  @NonNull
  public final ThemeCheckBox cbScopeTitle;

  @NonNull
  public final ThemeCheckBox cbUseRegex;

  @NonNull
  public final ThemeEditText etExcludeScope;

  @NonNull
  public final ThemeEditText etGroup;

  @NonNull
  public final ThemeEditText etName;

  @NonNull
  public final ThemeEditText etReplaceRule;

  @NonNull
  public final ThemeEditText etReplaceTo;

  @NonNull
  public final ThemeEditText etScope;

  @NonNull
  public final ThemeEditText etTimeout;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Holds the root itself, not a child found by id; since both fields are final and bind sets them
   * from one value, they always match for bindings made by bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputLayout tilExcludeScope;

  @NonNull
  public final TextInputLayout tilGroup;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilReplaceRule;

  @NonNull
  public final TextInputLayout tilReplaceTo;

  @NonNull
  public final TextInputLayout tilScope;

  @NonNull
  public final TextInputLayout tilTimeout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Takes root and rootView as separate parameters, but bind always supplies the same LinearLayout
   * for both.
   */
  public ActivityReplaceEditBinding(@NonNull LinearLayout root,
      @NonNull ThemeCheckBox cbScopeContent, @NonNull ThemeCheckBox cbScopeTitle,
      @NonNull ThemeCheckBox cbUseRegex, @NonNull ThemeEditText etExcludeScope,
      @NonNull ThemeEditText etGroup, @NonNull ThemeEditText etName,
      @NonNull ThemeEditText etReplaceRule, @NonNull ThemeEditText etReplaceTo,
      @NonNull ThemeEditText etScope, @NonNull ThemeEditText etTimeout, @NonNull ImageView ivHelp,
      @NonNull LinearLayout llContent, @NonNull LinearLayout rootView,
      @NonNull TextInputLayout tilExcludeScope, @NonNull TextInputLayout tilGroup,
      @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilReplaceRule,
      @NonNull TextInputLayout tilReplaceTo, @NonNull TextInputLayout tilScope,
      @NonNull TextInputLayout tilTimeout, @NonNull TitleBar titleBar) {
    this.root = root;
    this.cbScopeContent = cbScopeContent;
    this.cbScopeTitle = cbScopeTitle;
    this.cbUseRegex = cbUseRegex;
    this.etExcludeScope = etExcludeScope;
    this.etGroup = etGroup;
    this.etName = etName;
    this.etReplaceRule = etReplaceRule;
    this.etReplaceTo = etReplaceTo;
    this.etScope = etScope;
    this.etTimeout = etTimeout;
    this.ivHelp = ivHelp;
    this.llContent = llContent;
    this.rootView = rootView;
    this.tilExcludeScope = tilExcludeScope;
    this.tilGroup = tilGroup;
    this.tilName = tilName;
    this.tilReplaceRule = tilReplaceRule;
    this.tilReplaceTo = tilReplaceTo;
    this.tilScope = tilScope;
    this.tilTimeout = tilTimeout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityReplaceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so bind always receives the form's own root; when
    // attaching, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_replace_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run through the checkboxes, edit texts, icon and container, then the til layouts
      // and title bar. The first null decides the reported id; for example, a layout lacking both
      // et_name and til_name reports et_name.
      id = R.id.cb_scope_content;
      ThemeCheckBox cbScopeContent = ViewBindings.findChildViewById(rootView, id);
      if (cbScopeContent == null) {
        break missingId;
      }

      id = R.id.cb_scope_title;
      ThemeCheckBox cbScopeTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbScopeTitle == null) {
        break missingId;
      }

      id = R.id.cb_use_regex;
      ThemeCheckBox cbUseRegex = ViewBindings.findChildViewById(rootView, id);
      if (cbUseRegex == null) {
        break missingId;
      }

      id = R.id.et_exclude_scope;
      ThemeEditText etExcludeScope = ViewBindings.findChildViewById(rootView, id);
      if (etExcludeScope == null) {
        break missingId;
      }

      id = R.id.et_group;
      ThemeEditText etGroup = ViewBindings.findChildViewById(rootView, id);
      if (etGroup == null) {
        break missingId;
      }

      id = R.id.et_name;
      ThemeEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_replace_rule;
      ThemeEditText etReplaceRule = ViewBindings.findChildViewById(rootView, id);
      if (etReplaceRule == null) {
        break missingId;
      }

      id = R.id.et_replace_to;
      ThemeEditText etReplaceTo = ViewBindings.findChildViewById(rootView, id);
      if (etReplaceTo == null) {
        break missingId;
      }

      id = R.id.et_scope;
      ThemeEditText etScope = ViewBindings.findChildViewById(rootView, id);
      if (etScope == null) {
        break missingId;
      }

      id = R.id.et_timeout;
      ThemeEditText etTimeout = ViewBindings.findChildViewById(rootView, id);
      if (etTimeout == null) {
        break missingId;
      }

      // ivHelp is required like every other field: a layout without iv_help makes bind throw, even
      // when all the text inputs were found.
      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Cast once here and reused for both root and rootView. A root that is not a LinearLayout
      // throws ClassCastException at this point, before the til_ and title_bar lookups run.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // The til lookups are separate from the edit text lookups above, so bind accepts a til
      // layout and an edit text that are not nested in each other.
      id = R.id.til_exclude_scope;
      TextInputLayout tilExcludeScope = ViewBindings.findChildViewById(rootView, id);
      if (tilExcludeScope == null) {
        break missingId;
      }

      id = R.id.til_group;
      TextInputLayout tilGroup = ViewBindings.findChildViewById(rootView, id);
      if (tilGroup == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.til_replace_rule;
      TextInputLayout tilReplaceRule = ViewBindings.findChildViewById(rootView, id);
      if (tilReplaceRule == null) {
        break missingId;
      }

      id = R.id.til_replace_to;
      TextInputLayout tilReplaceTo = ViewBindings.findChildViewById(rootView, id);
      if (tilReplaceTo == null) {
        break missingId;
      }

      id = R.id.til_scope;
      TextInputLayout tilScope = ViewBindings.findChildViewById(rootView, id);
      if (tilScope == null) {
        break missingId;
      }

      id = R.id.til_timeout;
      TextInputLayout tilTimeout = ViewBindings.findChildViewById(rootView, id);
      if (tilTimeout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // All twenty child views were found; rootLayout appears twice, as the first and the
      // fourteenth argument.
      return new ActivityReplaceEditBinding(rootLayout, cbScopeContent, cbScopeTitle,
          cbUseRegex, etExcludeScope, etGroup, etName, etReplaceRule, etReplaceTo, etScope,
          etTimeout, ivHelp, llContent, rootLayout, tilExcludeScope, tilGroup, tilName,
          tilReplaceRule, tilReplaceTo, tilScope, tilTimeout, titleBar);
    }
    // Example: if only til_timeout is missing, every earlier lookup succeeds, id ends as
    // R.id.til_timeout, and the message names package:id/til_timeout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
