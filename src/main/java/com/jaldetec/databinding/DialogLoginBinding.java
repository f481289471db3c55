/*
 * Wraps the login dialog layout. inflate builds R.layout.dialog_login and always ends in bind;
 * bind finds the flexbox, toolbar and background views by id, and the constructor keeps them with
 * the FrameLayout root. getRoot returns that root for use as the dialog content. If any of the
 * three ids is absent, bind throws instead of returning a partial binding.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.jaldetec.R;

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final LinearLayout vwBg;

  /**
   * Holds the exact view bind received, so getRoot returns the same tree the child fields were
   * found in.
   */
  public final FrameLayout rootView;

  @NonNull
  public final FlexboxLayout flexbox;

  public DialogLoginBinding(@NonNull FrameLayout rootView, @NonNull FlexboxLayout flexbox,
      @NonNull Toolbar toolBar, @NonNull LinearLayout vwBg) {
    this.rootView = rootView;
    this.flexbox = flexbox;
    this.toolBar = toolBar;
    this.vwBg = vwBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, so the
    // caller must give the root layout params when it adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent shape the root's layout params while
    // inflate still returns the root itself, not parent; addView below attaches it only when
    // asked.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.flexbox;
      // findChildViewById searches the children of rootView and returns null when none has the id.
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) {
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

      // The cast assumes the layout root is a FrameLayout; any other root type fails here with a
      // ClassCastException.
      return new DialogLoginBinding((FrameLayout) rootView, flexbox, toolBar, vwBg);
    }
    // Only a break reaches this line, so id holds the lookup that failed: if flexbox is found but
    // tool_bar is not, the message names tool_bar, and vw_bg is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
