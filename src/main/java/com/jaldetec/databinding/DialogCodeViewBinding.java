/*
 * Binds the dialog_code_view layout, a LinearLayout root holding a CodeView and a Toolbar, to
 * typed fields. Both inflate overloads route through bind. bind looks up code_view and then
 * tool_bar, and builds the binding only once both exist; otherwise it throws NullPointerException
 * naming the first missing id.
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

import com.selvodor.ui.widget.code.CodeView;
import com.jaldetec.R;

public final class DialogCodeViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CodeView codeView;

  @NonNull
  public final Toolbar toolBar;

  public DialogCodeViewBinding(@NonNull LinearLayout rootView, @NonNull CodeView codeView,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.codeView = codeView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCodeViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.code_view;
      CodeView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast is unchecked here, so a root of any type other than LinearLayout fails with
      // ClassCastException after both children were found.
      return new DialogCodeViewBinding((LinearLayout) rootView, codeView, toolBar);
    }
    // id still holds the last id tried, for example R.id.tool_bar when only the code view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
