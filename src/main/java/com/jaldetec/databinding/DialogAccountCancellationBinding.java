/*
 * Binds the dialog_account_cancellation layout to a holder of seven child views plus its
 * LinearLayout root. inflate reads the layout, optionally attaches it, then calls bind. bind
 * fetches each child by id in a fixed order. It either builds the holder or stops at the first
 * absent id with a NullPointerException naming it. The holder keeps no state beyond these final
 * view references.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class DialogAccountCancellationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView byeIv;

  @NonNull
  public final TextView cancelTv;

  /**
   * This second LinearLayout is bound from the id cancellation, separate from rootView. Code that
   * works with this layout should not treat the two as the same view.
   */
  @NonNull
  public final LinearLayout cancellation;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final TextView titleTv;

  public DialogAccountCancellationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView byeIv, @NonNull TextView cancelTv, @NonNull LinearLayout cancellation,
      @NonNull TextView msgTv, @NonNull TextView registerTv, @NonNull TextView sureTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.byeIv = byeIv;
    this.cancelTv = cancelTv;
    this.cancellation = cancellation;
    this.msgTv = msgTv;
    this.registerTv = registerTv;
    this.sureTv = sureTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. The addView below attaches it only
    // on request, and needs a non-null parent when it does.
    View root = inflater.inflate(R.layout.dialog_account_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountCancellationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The lookup order decides which id gets reported. If both cancel_tv and msg_tv are missing,
    // the break after cancel_tv fires first, so the message names cancel_tv.
    missingId: {
      id = R.id.bye_iv;
      ImageView byeIv = ViewBindings.findChildViewById(rootView, id);
      if (byeIv == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.cancellation;
      LinearLayout cancellation = ViewBindings.findChildViewById(rootView, id);
      if (cancellation == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.registerTv;
      TextView registerTv = ViewBindings.findChildViewById(rootView, id);
      if (registerTv == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even after
      // every child was found.
      return new DialogAccountCancellationBinding((LinearLayout) rootView, byeIv, cancelTv,
          cancellation, msgTv, registerTv, sureTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
