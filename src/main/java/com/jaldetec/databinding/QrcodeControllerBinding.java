/*
 * Binds the qrcode_controller layout: a RelativeLayout root with an image, four text views and one
 * plain view, all found by id. inflate creates the view and delegates to bind, which resolves the
 * children in a fixed order and throws an exception naming the first missing one. The scrollView
 * field is not looked up; it is the root itself, so rootView and scrollView refer to one object.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class QrcodeControllerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same object as rootView, because bind assigns it the cast root instead of searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout scrollView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTips;

  /**
   * Declared as plain View, so any view class carrying the tv_zw id is accepted.
   */
  @NonNull
  public final View tvZw;

  public QrcodeControllerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout scrollView, @NonNull TextView tvAgree, @NonNull TextView tvCancel,
      @NonNull TextView tvLogin, @NonNull TextView tvTips, @NonNull View tvZw) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.scrollView = scrollView;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvLogin = tvLogin;
    this.tvTips = tvTips;
    this.tvZw = tvZw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the layout root rather than the parent, which bind requires; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.qrcode_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeControllerBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so after an early exit it identifies which view was
    // missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // No lookup happens here. Because this cast follows the iv_icon check, a missing iv_icon is
      // reported as a missing view before a wrong root type could raise ClassCastException.
      RelativeLayout scrollView = (RelativeLayout) rootView;

      // Lookups continue in this order and stop at the first miss: if both tv_tips and tv_zw were
      // absent, only tv_tips would be named.
      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_zw;
      View tvZw = ViewBindings.findChildViewById(rootView, id);
      if (tvZw == null) {
        break missingId;
      }

      return new QrcodeControllerBinding((RelativeLayout) rootView, ivIcon, scrollView, tvAgree,
          tvCancel, tvLogin, tvTips, tvZw);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
