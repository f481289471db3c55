package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

/**
 * A view binding class for the resource layout 'dialog_input_text_msg'.
 */
public final class DialogInputTextMsgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etInputMessage;

  @NonNull
  public final TextView ivConfirm;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final LinearLayout rlInputdlgView;

  @NonNull
  public final TextView tvTest;

  public DialogInputTextMsgBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputMessage, @NonNull TextView ivConfirm,
      @NonNull RelativeLayout rlComment, @NonNull LinearLayout rlInputdlgView,
      @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.etInputMessage = etInputMessage;
    this.ivConfirm = ivConfirm;
    this.rlComment = rlComment;
    this.rlInputdlgView = rlInputdlgView;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link DialogInputTextMsgBinding#getRoot()} without attaching it to a parent.
   *
   * @param inflater The inflater used to inflate this view.
   */
  @NonNull
  public static DialogInputTextMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link DialogInputTextMsgBinding#getRoot()}.
   *
   * @param inflater The inflater used to inflate this view.
   * @param parent Optional view to be the parent of the generated hierarchy (if attachToParent is
   *     true), or else simply an object that provides a set of LayoutParams values for root of the
   *     returned hierarchy (if attachToParent is false.)
   */
  @NonNull
  public static DialogInputTextMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, then added by hand, so bind() sees the same hierarchy
    // whether or not it is attached.
    View root = inflater.inflate(R.layout.dialog_input_text_msg, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so a null parent with true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTextMsgBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID before checking, so after a break the ID names exactly the first
    // missing view.
    missingId: {
      id = R.id.et_input_message;
      EditText etInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (etInputMessage == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      TextView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      // The root doubles as rl_inputdlg_view, so this cast fails with ClassCastException if the
      // layout root stops being a LinearLayout.
      LinearLayout rlInputdlgView = (LinearLayout) rootView;

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      return new DialogInputTextMsgBinding((LinearLayout) rootView, etInputMessage, ivConfirm,
          rlComment, rlInputdlgView, tvTest);
    }
    // Reports the resource name rather than the raw int so the failure message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
