/*
 * Binds the confirm dialog layout for opening a URL: a LinearLayout root with a toolbar, a message
 * TextView and two AccentTextView buttons. inflate builds R.layout.dialog_open_url_confirm and
 * passes the root to bind. bind finds the buttons, the message and the toolbar in that order and
 * gives them to the constructor. When bind returns, every field is non-null.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.ui.widget.text.AccentTextView;
import com.jaldetec.R;

public final class DialogOpenUrlConfirmBinding implements ViewBinding {
  @NonNull
  public final AccentTextView btnNegative;

  @NonNull
  public final AccentTextView btnPositive;

  @NonNull
  public final TextView message;

  @NonNull
  public final Toolbar toolBar;

  /**
   * The same view bind received; getRoot returns it as the dialog content.
   */
  public final LinearLayout rootView;

  public DialogOpenUrlConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull AccentTextView btnNegative, @NonNull AccentTextView btnPositive,
      @NonNull TextView message, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.message = message;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenUrlConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored until the caller adds it with its
    // own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenUrlConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching is done separately below, so
    // bind always receives the root.
    View root = inflater.inflate(R.layout.dialog_open_url_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenUrlConfirmBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The buttons are checked before the message and toolbar, so if btn_positive and tool_bar
      // are both absent, btn_positive is the id reported.
      id = R.id.btn_negative;
      AccentTextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      AccentTextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new DialogOpenUrlConfirmBinding((LinearLayout) rootView, btnNegative, btnPositive,
          message, toolBar);
    }
    // getResourceName turns the failed id into its full resource name for the NullPointerException
    // message, e.g. naming message when both buttons were found but it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
