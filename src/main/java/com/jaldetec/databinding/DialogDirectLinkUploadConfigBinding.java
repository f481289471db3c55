/*
 * Binds the views of the dialog_direct_link_upload_config layout into final public fields: a
 * LinearLayout root holding a toolbar, three text inputs, a checkbox and three footer text views.
 * Callers either call inflate, which inflates the layout and passes the new root to bind, or call
 * bind on a view tree they already have. bind looks up each child by ID in a fixed order and
 * builds the instance only when all eight are found. Otherwise it throws, naming the first missing
 * ID.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.lib.theme.view.ThemeCheckBox;
import com.selvodor.lib.theme.view.ThemeEditText;
import com.selvodor.ui.widget.text.AccentTextView;
import com.jaldetec.R;

public final class DialogDirectLinkUploadConfigBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final ThemeCheckBox cbCompress;

  @NonNull
  public final ThemeEditText editDownloadUrlRule;

  @NonNull
  public final ThemeEditText editSummary;

  @NonNull
  public final ThemeEditText editUploadUrl;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AccentTextView tvCancel;

  @NonNull
  public final AccentTextView tvFooterLeft;

  @NonNull
  public final AccentTextView tvOk;

  public DialogDirectLinkUploadConfigBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeCheckBox cbCompress, @NonNull ThemeEditText editDownloadUrlRule,
      @NonNull ThemeEditText editSummary, @NonNull ThemeEditText editUploadUrl,
      @NonNull Toolbar toolBar, @NonNull AccentTextView tvCancel,
      @NonNull AccentTextView tvFooterLeft, @NonNull AccentTextView tvOk) {
    this.rootView = rootView;
    this.cbCompress = cbCompress;
    this.editDownloadUrlRule = editDownloadUrlRule;
    this.editSummary = editSummary;
    this.editUploadUrl = editUploadUrl;
    this.toolBar = toolBar;
    this.tvCancel = tvCancel;
    this.tvFooterLeft = tvFooterLeft;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDirectLinkUploadConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView; a null parent then throws NullPointerException.
   */
  @NonNull
  public static DialogDirectLinkUploadConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params for
    // the root. Attaching by hand afterward keeps the inflated view, not the parent, as the root
    // handed to bind.
    View root = inflater.inflate(R.layout.dialog_direct_link_upload_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDirectLinkUploadConfigBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup. A break out of this labeled block therefore
    // leaves id at the first view not found, and the code after the block reports exactly that
    // one.
    missingId: {
      id = R.id.cb_compress;
      ThemeCheckBox cbCompress = ViewBindings.findChildViewById(rootView, id);
      if (cbCompress == null) {
        break missingId;
      }

      id = R.id.edit_download_url_rule;
      ThemeEditText editDownloadUrlRule = ViewBindings.findChildViewById(rootView, id);
      if (editDownloadUrlRule == null) {
        break missingId;
      }

      id = R.id.edit_summary;
      ThemeEditText editSummary = ViewBindings.findChildViewById(rootView, id);
      if (editSummary == null) {
        break missingId;
      }

      id = R.id.edit_upload_url;
      ThemeEditText editUploadUrl = ViewBindings.findChildViewById(rootView, id);
      if (editUploadUrl == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AccentTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_footer_left;
      AccentTextView tvFooterLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterLeft == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AccentTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here, after all eight lookups have succeeded.
      return new DialogDirectLinkUploadConfigBinding((LinearLayout) rootView, cbCompress,
          editDownloadUrlRule, editSummary, editUploadUrl, toolBar, tvCancel, tvFooterLeft, tvOk);
    }
    // Turns the int ID into its resource name so the message identifies the view, for example a
    // name ending in tv_ok when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
