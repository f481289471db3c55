/*
 * Binds the dialog_verification_code_view layout, whose LinearLayout root contains a Toolbar, a
 * ThemeEditText and an AppCompatImageView. Both inflate overloads end in bind, which resolves
 * tool_bar, verification_code and verification_code_image_view in turn. The binding exists only if
 * all three are found; otherwise bind throws with the name of the first absent id.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.lib.theme.view.ThemeEditText;
import com.jaldetec.R;

public final class DialogVerificationCodeViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ThemeEditText verificationCode;

  @NonNull
  public final AppCompatImageView verificationCodeImageView;

  public DialogVerificationCodeViewBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolBar, @NonNull ThemeEditText verificationCode,
      @NonNull AppCompatImageView verificationCodeImageView) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.verificationCode = verificationCode;
    this.verificationCodeImageView = verificationCodeImageView;
  }

  /**
   * Returns the LinearLayout passed to bind, typed narrower than the interface's View so no cast
   * is needed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerificationCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root stands alone until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerificationCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_verification_code_view, parent, false);
    if (attachToParent) {
      // Runs before bind, so if bind throws, root stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerificationCodeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.verification_code;
      ThemeEditText verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      // Last lookup; if it fails, id still holds verification_code_image_view, so the message
      // names the image view.
      id = R.id.verification_code_image_view;
      AppCompatImageView verificationCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeImageView == null) {
        break missingId;
      }

      return new DialogVerificationCodeViewBinding((LinearLayout) rootView, toolBar,
          verificationCode, verificationCodeImageView);
    }
    // Only the first missing view is reported, since the first break skips all later lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
