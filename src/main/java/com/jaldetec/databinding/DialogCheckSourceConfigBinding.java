/*
 * Wraps the check-source settings dialog: a LinearLayout root with five ThemeCheckBox toggles, a
 * ThemeEditText checkSourceTimeout, a Toolbar and two AccentTextView actions, tvCancel and tvOk.
 * inflate builds R.layout.dialog_check_source_config and passes the result to bind, which can also
 * be called on a tree inflated elsewhere. Every child is required, and bind throws before
 * constructing anything if one is absent.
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

public final class DialogCheckSourceConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThemeCheckBox checkCategory;

  @NonNull
  public final ThemeCheckBox checkContent;

  @NonNull
  public final ThemeCheckBox checkDiscovery;

  @NonNull
  public final ThemeCheckBox checkInfo;

  @NonNull
  public final ThemeCheckBox checkSearch;

  /**
   * Typed ThemeEditText, unlike the five ThemeCheckBox fields above. The binding reads nothing
   * from it and sets no limit on what it holds.
   */
  @NonNull
  public final ThemeEditText checkSourceTimeout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AccentTextView tvCancel;

  @NonNull
  public final AccentTextView tvOk;

  /**
   * Five parameters share the ThemeCheckBox type and two share AccentTextView, so an argument swap
   * still compiles. bind passes them in field order.
   */
  public DialogCheckSourceConfigBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeCheckBox checkCategory, @NonNull ThemeCheckBox checkContent,
      @NonNull ThemeCheckBox checkDiscovery, @NonNull ThemeCheckBox checkInfo,
      @NonNull ThemeCheckBox checkSearch, @NonNull ThemeEditText checkSourceTimeout,
      @NonNull Toolbar toolBar, @NonNull AccentTextView tvCancel,
      @NonNull AccentTextView tvOk) {
    this.rootView = rootView;
    this.checkCategory = checkCategory;
    this.checkContent = checkContent;
    this.checkDiscovery = checkDiscovery;
    this.checkInfo = checkInfo;
    this.checkSearch = checkSearch;
    this.checkSourceTimeout = checkSourceTimeout;
    this.toolBar = toolBar;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckSourceConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckSourceConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the returned view is the dialog's own root. A non-null parent
    // only shapes the root's layout params before the optional addView.
    View root = inflater.inflate(R.layout.dialog_check_source_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckSourceConfigBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: the five checkboxes, then the timeout field, the toolbar, cancel
    // and ok. The first absent view ends the search and is the only one named in the error.
    missingId: {
      id = R.id.check_category;
      ThemeCheckBox checkCategory = ViewBindings.findChildViewById(rootView, id);
      if (checkCategory == null) {
        break missingId;
      }

      id = R.id.check_content;
      ThemeCheckBox checkContent = ViewBindings.findChildViewById(rootView, id);
      if (checkContent == null) {
        break missingId;
      }

      id = R.id.check_discovery;
      ThemeCheckBox checkDiscovery = ViewBindings.findChildViewById(rootView, id);
      if (checkDiscovery == null) {
        break missingId;
      }

      id = R.id.check_info;
      ThemeCheckBox checkInfo = ViewBindings.findChildViewById(rootView, id);
      if (checkInfo == null) {
        break missingId;
      }

      id = R.id.check_search;
      ThemeCheckBox checkSearch = ViewBindings.findChildViewById(rootView, id);
      if (checkSearch == null) {
        break missingId;
      }

      id = R.id.check_source_timeout;
      // A view with this id that is not a ThemeEditText makes the assignment throw
      // ClassCastException instead of the missing-view error.
      ThemeEditText checkSourceTimeout = ViewBindings.findChildViewById(rootView, id);
      if (checkSourceTimeout == null) {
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

      id = R.id.tv_ok;
      AccentTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeeded. The cast requires the layout's top view to
      // be a LinearLayout.
      return new DialogCheckSourceConfigBinding((LinearLayout) rootView, checkCategory,
          checkContent, checkDiscovery, checkInfo, checkSearch, checkSourceTimeout, toolBar,
          tvCancel, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if check_discovery is the first absent view, id holds R.id.check_discovery, and
    // getResourceName turns it into the readable name appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
