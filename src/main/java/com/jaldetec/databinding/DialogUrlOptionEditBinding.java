/*
 * Gives typed access to the nineteen child views of the dialog_url_option_edit layout: a
 * ThemeCheckBox, eight AutoCompleteTextView views, eight TextInputLayout views whose names share
 * the same eight suffixes, a TextView and a LinearLayout. inflate builds the tree and defers to
 * bind, which resolves every id in the declared order and returns a binding only when all are
 * present. All fields are final and public, set once in the constructor, so a binding stays tied
 * to the single root it was built from.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.lib.theme.view.ThemeCheckBox;
import com.selvodor.ui.widget.text.AutoCompleteTextView;
import com.selvodor.ui.widget.text.TextInputLayout;
import com.jaldetec.R;

public final class DialogUrlOptionEditBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot; it is the FrameLayout itself, not a child
   * found by id.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ThemeCheckBox cbUseWebView;

  @NonNull
  public final AutoCompleteTextView editBody;

  @NonNull
  public final AutoCompleteTextView editCharset;

  @NonNull
  public final AutoCompleteTextView editHeaders;

  @NonNull
  public final AutoCompleteTextView editJs;

  @NonNull
  public final AutoCompleteTextView editMethod;

  @NonNull
  public final AutoCompleteTextView editRetry;

  @NonNull
  public final AutoCompleteTextView editType;

  @NonNull
  public final AutoCompleteTextView editWebJs;

  @NonNull
  public final TextInputLayout layoutBody;

  @NonNull
  public final TextInputLayout layoutCharset;

  @NonNull
  public final TextInputLayout layoutHeaders;

  @NonNull
  public final TextInputLayout layoutJs;

  @NonNull
  public final TextInputLayout layoutMethod;

  @NonNull
  public final TextInputLayout layoutRetry;

  @NonNull
  public final TextInputLayout layoutType;

  @NonNull
  public final TextInputLayout layoutWebJs;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final LinearLayout vwBg;

  /**
   * Stores each argument as given with no checks of its own; through bind, every argument has
   * already been found non-null under rootView.
   */
  public DialogUrlOptionEditBinding(@NonNull FrameLayout rootView,
      @NonNull ThemeCheckBox cbUseWebView, @NonNull AutoCompleteTextView editBody,
      @NonNull AutoCompleteTextView editCharset, @NonNull AutoCompleteTextView editHeaders,
      @NonNull AutoCompleteTextView editJs, @NonNull AutoCompleteTextView editMethod,
      @NonNull AutoCompleteTextView editRetry, @NonNull AutoCompleteTextView editType,
      @NonNull AutoCompleteTextView editWebJs, @NonNull TextInputLayout layoutBody,
      @NonNull TextInputLayout layoutCharset, @NonNull TextInputLayout layoutHeaders,
      @NonNull TextInputLayout layoutJs, @NonNull TextInputLayout layoutMethod,
      @NonNull TextInputLayout layoutRetry, @NonNull TextInputLayout layoutType,
      @NonNull TextInputLayout layoutWebJs, @NonNull TextView tvOk, @NonNull LinearLayout vwBg) {
    this.rootView = rootView;
    this.cbUseWebView = cbUseWebView;
    this.editBody = editBody;
    this.editCharset = editCharset;
    this.editHeaders = editHeaders;
    this.editJs = editJs;
    this.editMethod = editMethod;
    this.editRetry = editRetry;
    this.editType = editType;
    this.editWebJs = editWebJs;
    this.layoutBody = layoutBody;
    this.layoutCharset = layoutCharset;
    this.layoutHeaders = layoutHeaders;
    this.layoutJs = layoutJs;
    this.layoutMethod = layoutMethod;
    this.layoutRetry = layoutRetry;
    this.layoutType = layoutType;
    this.layoutWebJs = layoutWebJs;
    this.tvOk = tvOk;
    this.vwBg = vwBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returning FrameLayout, narrower than the interface's View, lets callers use the root as a
    // FrameLayout without a cast.
    return rootView;
  }

  @NonNull
  public static DialogUrlOptionEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is not added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUrlOptionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so the inflater itself never attaches root; parent only informs its
    // layout parameters, and attaching, if asked for, is done by addView below.
    View root = inflater.inflate(R.layout.dialog_url_option_edit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the view is attached before bind
      // runs, so a bind failure still leaves it inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUrlOptionEditBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, once control leaves the labeled block by break, it still
    // holds the id that failed.
    int id;
    // The labeled block sends every failed lookup to the single error path after it; only the
    // final return leaves the block normally.
    missingId: {
      // Views are resolved in this order, and only the first missing one is reported: if edit_body
      // and tv_ok are both absent, the message names edit_body.
      id = R.id.cb_use_web_view;
      ThemeCheckBox cbUseWebView = ViewBindings.findChildViewById(rootView, id);
      if (cbUseWebView == null) {
        break missingId;
      }

      id = R.id.edit_body;
      AutoCompleteTextView editBody = ViewBindings.findChildViewById(rootView, id);
      if (editBody == null) {
        break missingId;
      }

      id = R.id.edit_charset;
      AutoCompleteTextView editCharset = ViewBindings.findChildViewById(rootView, id);
      if (editCharset == null) {
        break missingId;
      }

      id = R.id.edit_headers;
      AutoCompleteTextView editHeaders = ViewBindings.findChildViewById(rootView, id);
      if (editHeaders == null) {
        break missingId;
      }

      id = R.id.edit_js;
      AutoCompleteTextView editJs = ViewBindings.findChildViewById(rootView, id);
      if (editJs == null) {
        break missingId;
      }

      id = R.id.edit_method;
      AutoCompleteTextView editMethod = ViewBindings.findChildViewById(rootView, id);
      if (editMethod == null) {
        break missingId;
      }

      id = R.id.edit_retry;
      AutoCompleteTextView editRetry = ViewBindings.findChildViewById(rootView, id);
      if (editRetry == null) {
        break missingId;
      }

      id = R.id.edit_type;
      AutoCompleteTextView editType = ViewBindings.findChildViewById(rootView, id);
      if (editType == null) {
        break missingId;
      }

      id = R.id.edit_web_js;
      AutoCompleteTextView editWebJs = ViewBindings.findChildViewById(rootView, id);
      if (editWebJs == null) {
        break missingId;
      }

      // The TextInputLayout lookups start only after all eight AutoCompleteTextView lookups
      // succeed.
      id = R.id.layout_body;
      TextInputLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.layout_charset;
      TextInputLayout layoutCharset = ViewBindings.findChildViewById(rootView, id);
      if (layoutCharset == null) {
        break missingId;
      }

      id = R.id.layout_headers;
      TextInputLayout layoutHeaders = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaders == null) {
        break missingId;
      }

      id = R.id.layout_js;
      TextInputLayout layoutJs = ViewBindings.findChildViewById(rootView, id);
      if (layoutJs == null) {
        break missingId;
      }

      id = R.id.layout_method;
      TextInputLayout layoutMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutMethod == null) {
        break missingId;
      }

      id = R.id.layout_retry;
      TextInputLayout layoutRetry = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetry == null) {
        break missingId;
      }

      id = R.id.layout_type;
      TextInputLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.layout_web_js;
      TextInputLayout layoutWebJs = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebJs == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // vw_bg is the last lookup; getting past it means all nineteen children exist.
      id = R.id.vw_bg;
      LinearLayout vwBg = ViewBindings.findChildViewById(rootView, id);
      if (vwBg == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root is cast, so a root that is
      // not a FrameLayout throws ClassCastException instead of the missing-view error.
      return new DialogUrlOptionEditBinding((FrameLayout) rootView, cbUseWebView, editBody,
          editCharset, editHeaders, editJs, editMethod, editRetry, editType, editWebJs, layoutBody,
          layoutCharset, layoutHeaders, layoutJs, layoutMethod, layoutRetry, layoutType, layoutWebJs,
          tvOk, vwBg);
    }
    // getResourceName gives the id's full resource name for the message; callers handling this
    // failure see it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
