/*
 * Binds the dialog_fragment_sign_out layout: a RelativeLayout root holding a LinearLayout, a
 * nested RelativeLayout and four TextViews, all found by id. inflate produces the tree from the
 * layout resource and optionally adds it to a parent before calling bind. bind checks the six ids
 * in a fixed order and either returns the filled holder or throws a NullPointerException naming
 * the first one absent. The fields never change after construction, so a holder stays tied to the
 * one tree it was built from.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class DialogFragmentSignOutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout loginNameLayout;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSignout;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor makes no checks of its own. Only bind guarantees non-null arguments, so
   * callers who use it directly must pass views that match the layout.
   */
  public DialogFragmentSignOutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout loginNameLayout, @NonNull RelativeLayout rl2,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvSignout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.loginNameLayout = loginNameLayout;
    this.rl2 = rl2;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSignout = tvSignout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSignOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root. The addView below attaches it when asked,
    // and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.dialog_fragment_sign_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSignOutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The ids are checked as loginNameLayout, rl2, tv_cancel, tv_content, tv_signout, then
    // tv_title. If tv_cancel and tv_title are both missing, the exception names tv_cancel because
    // the block is left at that first failure.
    missingId: {
      id = R.id.loginNameLayout;
      LinearLayout loginNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginNameLayout == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_signout;
      TextView tvSignout = ViewBindings.findChildViewById(rootView, id);
      if (tvSignout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogFragmentSignOutBinding((RelativeLayout) rootView, loginNameLayout, rl2,
          tvCancel, tvContent, tvSignout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
