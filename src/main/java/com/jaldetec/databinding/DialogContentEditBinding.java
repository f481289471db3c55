/*
 * Binds dialog_content_edit, a ConstraintLayout root with a ThemeEditText, a RotateLoading and a
 * Toolbar, to final fields. Both inflate overloads end in bind, which looks up content_view,
 * rl_loading and tool_bar in that order. The first absent id aborts with a NullPointerException
 * naming it, so a constructed binding holds no null view. getRoot hands back the same
 * ConstraintLayout that bind received.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.lib.theme.view.ThemeEditText;
import com.selvodor.ui.widget.anima.RotateLoading;
import com.jaldetec.R;

public final class DialogContentEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ThemeEditText contentView;

  @NonNull
  public final RotateLoading rlLoading;

  @NonNull
  public final Toolbar toolBar;

  public DialogContentEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemeEditText contentView, @NonNull RotateLoading rlLoading,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.rlLoading = rlLoading;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and applies the flag afterwards through addView; a true flag with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_content_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_view;
      ThemeEditText contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // Order matters only for the error: if both rl_loading and tool_bar are missing, the message
      // names rl_loading because it is checked first.
      id = R.id.rl_loading;
      RotateLoading rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast happens only after all three lookups succeed; a root that is not a
      // ConstraintLayout then throws ClassCastException.
      return new DialogContentEditBinding((ConstraintLayout) rootView, contentView, rlLoading,
          toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
