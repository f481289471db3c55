/*
 * Binds the dialog_book_group_edit layout, with three action texts, a check box, a cover image, a
 * sort spinner, a name input and its wrapping input layout, a toolbar and a sort label, all under
 * a LinearLayout root. inflate creates the tree and delegates to bind. bind resolves each ID in
 * order and stops at the first missing one. The constructor keeps the resolved views in final
 * fields for the lifetime of the binding.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.lib.theme.view.ThemeCheckBox;
import com.selvodor.lib.theme.view.ThemeEditText;
import com.selvodor.ui.widget.image.CoverImageView;
import com.selvodor.ui.widget.text.AccentTextView;
import com.selvodor.ui.widget.text.TextInputLayout;
import com.jaldetec.R;

public final class DialogBookGroupEditBinding implements ViewBinding {
  /**
   * getRoot returns this. bind fills it by casting the given root, so the layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AccentTextView btnCancel;

  @NonNull
  public final AccentTextView btnDelete;

  @NonNull
  public final AccentTextView btnOk;

  @NonNull
  public final ThemeCheckBox cbEnableRefresh;

  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final AppCompatSpinner spSort;

  /**
   * Bound separately from tilGroupName. Both must exist for bind to succeed, and each lookup only
   * checks its own ID, not whether one view sits inside the other.
   */
  @NonNull
  public final ThemeEditText tieGroupName;

  @NonNull
  public final TextInputLayout tilGroupName;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AccentTextView tvSort;

  /**
   * Takes all eleven views and checks none of them. Calls that skip bind must make sure the
   * arguments are non-null themselves.
   */
  public DialogBookGroupEditBinding(@NonNull LinearLayout rootView,
      @NonNull AccentTextView btnCancel, @NonNull AccentTextView btnDelete,
      @NonNull AccentTextView btnOk, @NonNull ThemeCheckBox cbEnableRefresh,
      @NonNull CoverImageView ivCover, @NonNull AppCompatSpinner spSort,
      @NonNull ThemeEditText tieGroupName, @NonNull TextInputLayout tilGroupName,
      @NonNull Toolbar toolBar, @NonNull AccentTextView tvSort) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnOk = btnOk;
    this.cbEnableRefresh = cbEnableRefresh;
    this.ivCover = ivCover;
    this.spSort = spSort;
    this.tieGroupName = tieGroupName;
    this.tilGroupName = tilGroupName;
    this.toolBar = toolBar;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() where it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at inflation, so the view reaches parent only through the
    // addView below.
    View root = inflater.inflate(R.layout.dialog_book_group_edit, parent, false);
    // With attachToParent true and a null parent, addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookGroupEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource ID.
    int id;
    // The order runs from btn_cancel to tv_sort. The error reports the first gap in this order,
    // not all of them.
    missingId: {
      id = R.id.btn_cancel;
      AccentTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AccentTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AccentTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cb_enable_refresh;
      ThemeCheckBox cbEnableRefresh = ViewBindings.findChildViewById(rootView, id);
      if (cbEnableRefresh == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CoverImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.sp_sort;
      AppCompatSpinner spSort = ViewBindings.findChildViewById(rootView, id);
      if (spSort == null) {
        break missingId;
      }

      id = R.id.tie_group_name;
      ThemeEditText tieGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tieGroupName == null) {
        break missingId;
      }

      id = R.id.til_group_name;
      TextInputLayout tilGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tilGroupName == null) {
        break missingId;
      }

      // The search covers only the tree under rootView, so this tool_bar lookup finds the view in
      // this layout even where other layouts use the same ID.
      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      AccentTextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Runs once all ten lookups have found a view. The LinearLayout cast fails with a
      // ClassCastException for any other root type.
      return new DialogBookGroupEditBinding((LinearLayout) rootView, btnCancel, btnDelete, btnOk,
          cbEnableRefresh, ivCover, spSort, tieGroupName, tilGroupName, toolBar, tvSort);
    }
    // The message gives the full resource name of the first missing ID, for example one ending in
    // id/sp_sort when the spinner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
