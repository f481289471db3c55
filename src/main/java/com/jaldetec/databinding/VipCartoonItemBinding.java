/*
 * Binds the vip_cartoon_item layout, a RelativeLayout root with a RoundedImageView, an ImageView
 * and two TextViews. inflate produces the root detached and hands it to bind, which looks up the
 * four children and casts the root. The root fills both rootView and llContent, so the two fields
 * are one object.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldetec.R;

public final class VipCartoonItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView tvauthor;

  @NonNull
  public final TextView tvtitle;

  public VipCartoonItemBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView image,
      @NonNull ImageView ivType, @NonNull RelativeLayout llContent, @NonNull TextView tvauthor,
      @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.image = image;
    this.ivType = ivType;
    this.llContent = llContent;
    this.tvauthor = tvauthor;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipCartoonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipCartoonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached so that bind receives the layout root; attaching is done manually
    // below only when asked.
    View root = inflater.inflate(R.layout.vip_cartoon_item, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipCartoonItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Children are checked in the order image, iv_type, tvauthor, tvtitle, and the first one
    // missing is the one named in the exception.
    missingId: {
      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // This cast sits between the lookups. If the root is not a RelativeLayout, it throws
      // ClassCastException once image and iv_type are found, before tvauthor or tvtitle are ever
      // checked.
      RelativeLayout llContent = (RelativeLayout) rootView;

      id = R.id.tvauthor;
      TextView tvauthor = ViewBindings.findChildViewById(rootView, id);
      if (tvauthor == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      return new VipCartoonItemBinding((RelativeLayout) rootView, image, ivType, llContent, tvauthor,
          tvtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
