/*
 * Binds the item_read_style layout, whose FrameLayout root doubles as the ivStyle field, with an
 * ImageView and a TextView inside it. The inflate overloads build the tree and delegate to bind.
 * bind casts the root for ivStyle, then looks up the two children by ID. It throws a
 * NullPointerException naming the first one that is missing.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class ItemReadStyleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout ivStyle;

  @NonNull
  public final ImageView ivStyleBg;

  @NonNull
  public final TextView tvStyleText;

  public ItemReadStyleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout ivStyle,
      @NonNull ImageView ivStyleBg, @NonNull TextView tvStyleText) {
    this.rootView = rootView;
    this.ivStyle = ivStyle;
    this.ivStyleBg = ivStyleBg;
    this.tvStyleText = tvStyleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, and the false flag leaves attaching to the code
    // below.
    View root = inflater.inflate(R.layout.item_read_style, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadStyleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // ivStyle is the root itself rather than a child, so it needs no lookup and cannot cause the
      // missing-view exception. The cast throws a ClassCastException if the root is not a
      // FrameLayout.
      FrameLayout ivStyle = (FrameLayout) rootView;

      // iv_style_bg is searched before tv_style_text, so it is the one named when both are absent.
      id = R.id.iv_style_bg;
      ImageView ivStyleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStyleBg == null) {
        break missingId;
      }

      id = R.id.tv_style_text;
      TextView tvStyleText = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleText == null) {
        break missingId;
      }

      // rootView and ivStyle are the same FrameLayout object, so changes made through either field
      // apply to both.
      return new ItemReadStyleBinding((FrameLayout) rootView, ivStyle, ivStyleBg, tvStyleText);
    }
    // If only tv_style_text is missing, id equals R.id.tv_style_text at this point, and its
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
