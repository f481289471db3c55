/*
 * Wraps the bookshelf settings dialog's view tree. The root is a ConstraintLayout, and it has ten
 * required children: three LinearLayout rows, two RadioGroups, an AppCompatSpinner and four
 * ThemeSwitch toggles. inflate creates the tree from R.layout.dialog_bookshelf_config and passes
 * it to bind. bind looks up every child under the root and builds the binding only after all ten
 * are found, so no field is ever left null or partly assigned.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.lib.theme.view.ThemeSwitch;
import com.jaldetec.R;

public final class DialogBookshelfConfigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llGroupStyle;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RadioGroup rgLayout;

  @NonNull
  public final RadioGroup rgSort;

  @NonNull
  public final AppCompatSpinner spGroupStyle;

  @NonNull
  public final ThemeSwitch swShowBookshelfFastScroller;

  @NonNull
  public final ThemeSwitch swShowLastUpdateTime;

  @NonNull
  public final ThemeSwitch swShowUnread;

  @NonNull
  public final ThemeSwitch swShowWaitUpBooks;

  /**
   * Copies each argument into its field without validation. Several parameters share a type, four
   * ThemeSwitch and three LinearLayout, so a swapped argument would still compile.
   */
  public DialogBookshelfConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llGroupStyle, @NonNull LinearLayout llLayout,
      @NonNull LinearLayout llSort, @NonNull RadioGroup rgLayout, @NonNull RadioGroup rgSort,
      @NonNull AppCompatSpinner spGroupStyle, @NonNull ThemeSwitch swShowBookshelfFastScroller,
      @NonNull ThemeSwitch swShowLastUpdateTime, @NonNull ThemeSwitch swShowUnread,
      @NonNull ThemeSwitch swShowWaitUpBooks) {
    this.rootView = rootView;
    this.llGroupStyle = llGroupStyle;
    this.llLayout = llLayout;
    this.llSort = llSort;
    this.rgLayout = rgLayout;
    this.rgSort = rgSort;
    this.spGroupStyle = spGroupStyle;
    this.swShowBookshelfFastScroller = swShowBookshelfFastScroller;
    this.swShowLastUpdateTime = swShowLastUpdateTime;
    this.swShowUnread = swShowUnread;
    this.swShowWaitUpBooks = swShowWaitUpBooks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookshelfConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container: nothing is attached and no parent supplies
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookshelfConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to generate layout params. Attach stays false so the
    // call returns the inflated layout root that bind needs, not the parent.
    View root = inflater.inflate(R.layout.dialog_bookshelf_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookshelfConfigBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared, and only the first missing view is
    // reported. If both ll_layout and rg_sort were absent, the break at ll_layout happens first
    // and rg_sort is never looked up.
    missingId: {
      id = R.id.ll_group_style;
      LinearLayout llGroupStyle = ViewBindings.findChildViewById(rootView, id);
      if (llGroupStyle == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.rg_layout;
      RadioGroup rgLayout = ViewBindings.findChildViewById(rootView, id);
      if (rgLayout == null) {
        break missingId;
      }

      id = R.id.rg_sort;
      RadioGroup rgSort = ViewBindings.findChildViewById(rootView, id);
      if (rgSort == null) {
        break missingId;
      }

      id = R.id.sp_group_style;
      AppCompatSpinner spGroupStyle = ViewBindings.findChildViewById(rootView, id);
      if (spGroupStyle == null) {
        break missingId;
      }

      id = R.id.sw_show_bookshelf_fast_scroller;
      // findChildViewById returns whatever type the assignment asks for. A view with this id that
      // is not a ThemeSwitch therefore fails here with ClassCastException, not with the
      // missing-view error below.
      ThemeSwitch swShowBookshelfFastScroller = ViewBindings.findChildViewById(rootView, id);
      if (swShowBookshelfFastScroller == null) {
        break missingId;
      }

      id = R.id.sw_show_last_update_time;
      ThemeSwitch swShowLastUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (swShowLastUpdateTime == null) {
        break missingId;
      }

      id = R.id.sw_show_unread;
      ThemeSwitch swShowUnread = ViewBindings.findChildViewById(rootView, id);
      if (swShowUnread == null) {
        break missingId;
      }

      id = R.id.sw_show_wait_up_books;
      ThemeSwitch swShowWaitUpBooks = ViewBindings.findChildViewById(rootView, id);
      if (swShowWaitUpBooks == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout. bind on any other view type
      // throws ClassCastException once all ten children have been found.
      return new DialogBookshelfConfigBinding((ConstraintLayout) rootView, llGroupStyle, llLayout,
          llSort, rgLayout, rgSort, spGroupStyle, swShowBookshelfFastScroller, swShowLastUpdateTime,
          swShowUnread, swShowWaitUpBooks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException carrying the resource name resolved from
    // id. For example, if sw_show_unread is the first absent view, the name ends in
    // sw_show_unread.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
