/*
 * Binds the dialog_wait layout, a LinearLayout root holding a ThemeProgressBar field pb and a
 * TextView tvMsg. inflate builds the tree and hands its root to bind, which finds pb then tv_msg
 * and returns a binding only when both are present.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;
import com.jaldetec.book.widget.theme.ThemeProgressBar;

public final class DialogWaitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThemeProgressBar pb;

  @NonNull
  public final TextView tvMsg;

  public DialogWaitBinding(@NonNull LinearLayout rootView, @NonNull ThemeProgressBar pb,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.pb = pb;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent affects only the layout parameters,
    // and attaching is left to addView below.
    View root = inflater.inflate(R.layout.dialog_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If pb is absent, the tv_msg lookup never runs and the error names pb.
      id = R.id.pb;
      ThemeProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root is cast, so bind throws ClassCastException for a root that is not a LinearLayout.
      return new DialogWaitBinding((LinearLayout) rootView, pb, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
