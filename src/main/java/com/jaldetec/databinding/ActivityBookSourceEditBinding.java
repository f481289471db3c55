/*
 * Binds the book source edit layout to typed references: a LinearLayout root, four ThemeCheckBox
 * toggles, a RecyclerView, an AppCompatSpinner, a TabLayout and a TitleBar. inflate builds the
 * tree from activity_book_source_edit and passes its root to bind, or a caller may bind an
 * existing root. bind finds the eight children by id in a fixed order and stops with an exception
 * naming the first one missing, so a returned binding has every field set. Fields are final and
 * refer into that single view tree.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.lib.theme.view.ThemeCheckBox;
import com.selvodor.ui.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;
import com.jaldetec.R;

public final class ActivityBookSourceEditBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final ThemeCheckBox cbIsEnable;

  @NonNull
  public final ThemeCheckBox cbIsEnableCookie;

  @NonNull
  public final ThemeCheckBox cbIsEnableExplore;

  @NonNull
  public final ThemeCheckBox cbIsEnableReview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatSpinner spType;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the given views without checking them; bind is what guarantees none is null.
   */
  public ActivityBookSourceEditBinding(LinearLayout rootView,
      ThemeCheckBox cbIsEnable, ThemeCheckBox cbIsEnableCookie,
      ThemeCheckBox cbIsEnableExplore, ThemeCheckBox cbIsEnableReview,
      RecyclerView recyclerView, AppCompatSpinner spType,
      TabLayout tabLayout, TitleBar titleBar) {
    this.rootView = rootView;
    this.cbIsEnable = cbIsEnable;
    this.cbIsEnableCookie = cbIsEnableCookie;
    this.cbIsEnableExplore = cbIsEnableExplore;
    this.cbIsEnableReview = cbIsEnableReview;
    this.recyclerView = recyclerView;
    this.spType = spType;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookSourceEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookSourceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's result as the layout's top view rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.activity_book_source_edit, parent, false);
    // A null parent with attachToParent true fails, since addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookSourceEditBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup updates id first, so a break reports the first view not found; for example, if
    // the three checkboxes before it exist but cb_is_enable_review is missing, the error names
    // cb_is_enable_review and the later four lookups do not run.
    missingId: {
      id = R.id.cb_is_enable;
      ThemeCheckBox cbIsEnable = ViewBindings.findChildViewById(rootView, id);
      if (cbIsEnable == null) {
        break missingId;
      }

      id = R.id.cb_is_enable_cookie;
      ThemeCheckBox cbIsEnableCookie = ViewBindings.findChildViewById(rootView, id);
      if (cbIsEnableCookie == null) {
        break missingId;
      }

      id = R.id.cb_is_enable_explore;
      ThemeCheckBox cbIsEnableExplore = ViewBindings.findChildViewById(rootView, id);
      if (cbIsEnableExplore == null) {
        break missingId;
      }

      id = R.id.cb_is_enable_review;
      ThemeCheckBox cbIsEnableReview = ViewBindings.findChildViewById(rootView, id);
      if (cbIsEnableReview == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sp_type;
      AppCompatSpinner spType = ViewBindings.findChildViewById(rootView, id);
      if (spType == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The four ThemeCheckBox arguments share a type, so their order here must match the
      // constructor or a checkbox would land in the wrong field without a compile error. The cast
      // needs a LinearLayout top view, else ClassCastException.
      return new ActivityBookSourceEditBinding((LinearLayout) rootView, cbIsEnable,
          cbIsEnableCookie, cbIsEnableExplore, cbIsEnableReview, recyclerView, spType, tabLayout,
          titleBar);
    }
    // The failing int id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
