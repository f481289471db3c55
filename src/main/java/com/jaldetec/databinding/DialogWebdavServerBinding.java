/*
 * Wraps the dialog_webdav_server layout so callers reach its name input, type spinner, flexbox,
 * toolbar and background container through typed final fields instead of repeated id lookups. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up every required
 * child, fails fast on the first absent one, and only then builds the holder, whose getRoot
 * returns the FrameLayout root. The fields are set once and never reassigned, so a binding stays
 * tied to the one tree it was built from.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.lib.theme.view.ThemeEditText;
import com.selvodor.ui.widget.text.TextInputLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.jaldetec.R;

public final class DialogWebdavServerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ThemeEditText etName;

  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final AppCompatSpinner spType;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final LinearLayout vwBg;

  /**
   * Performs no checks of its own; bind is the path that ensures every argument is a real view
   * taken from the same root.
   */
  public DialogWebdavServerBinding(@NonNull FrameLayout rootView, @NonNull ThemeEditText etName,
      @NonNull FlexboxLayout flexbox, @NonNull AppCompatSpinner spType,
      @NonNull TextInputLayout tilName, @NonNull Toolbar toolBar, @NonNull LinearLayout vwBg) {
    this.rootView = rootView;
    this.etName = etName;
    this.flexbox = flexbox;
    this.spType = spType;
    this.tilName = tilName;
    this.toolBar = toolBar;
    this.vwBg = vwBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebdavServerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebdavServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params, while attachment stays
    // false so the inflated layout itself, not the parent, becomes the root. Passing
    // attachToParent as true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_webdav_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebdavServerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_name;
      ThemeEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.flexbox;
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) {
        break missingId;
      }

      id = R.id.sp_type;
      AppCompatSpinner spType = ViewBindings.findChildViewById(rootView, id);
      if (spType == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.vw_bg;
      LinearLayout vwBg = ViewBindings.findChildViewById(rootView, id);
      if (vwBg == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type throws ClassCastException even
      // when every child was found.
      return new DialogWebdavServerBinding((FrameLayout) rootView, etName, flexbox, spType, tilName,
          toolBar, vwBg);
    }
    // Reached only through a break, with id still holding the last id assigned. For example, if
    // et_name and flexbox are found but sp_type is not, the message names the sp_type resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
