/*
 * Binds the dialog_fragment_first_pay layout, whose RelativeLayout root must contain two
 * ImageViews with ids image and tv_close. inflate builds the tree and optionally attaches it, then
 * bind looks up both children. bind either returns them in a holder or throws, naming the first
 * one absent.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class DialogFragmentFirstPayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Held as an ImageView. If the view with id tv_close is some other type, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView tvClose;

  public DialogFragmentFirstPayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView tvClose) {
    this.rootView = rootView;
    this.image = image;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentFirstPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentFirstPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The addView below does that, and only works
    // when parent is non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_first_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentFirstPayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException
      // here.
      return new DialogFragmentFirstPayBinding((RelativeLayout) rootView, image, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
