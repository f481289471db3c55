/*
 * Binds the xbanner_item_image layout, rooted at a RelativeLayout, to a RoundedImageView, two
 * ImageViews and a title TextView. Callers get the binding from inflate or from bind on an
 * existing root, and bind returns one only after all four child views are found.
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

public final class XbannerItemImageBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView ivFridge;

  @NonNull
  public final ImageView ivTitlebg;

  @NonNull
  public final TextView title;

  public XbannerItemImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView image, @NonNull ImageView ivFridge, @NonNull ImageView ivTitlebg,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.ivFridge = ivFridge;
    this.ivTitlebg = ivTitlebg;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XbannerItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XbannerItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout root; it is added to
    // parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.xbanner_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XbannerItemImageBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in field order. The first one returning null exits the block with id
    // still holding that view's ID, so a layout missing both iv_fridge and title is reported as
    // missing iv_fridge.
    missingId: {
      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Bound as a plain ImageView, so any ImageView subclass fits under this ID, unlike image,
      // whose view must be a RoundedImageView.
      id = R.id.iv_fridge;
      ImageView ivFridge = ViewBindings.findChildViewById(rootView, id);
      if (ivFridge == null) {
        break missingId;
      }

      id = R.id.iv_titlebg;
      ImageView ivTitlebg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitlebg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new XbannerItemImageBinding((RelativeLayout) rootView, image, ivFridge, ivTitlebg,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
