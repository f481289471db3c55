/*
 * Binds the member_cartoon_item layout, a RelativeLayout holding an image and a title text, so
 * callers reach those views through fields. inflate builds the tree, optionally adds it to a
 * parent, and passes the root to bind. bind looks up the image and title by id and throws a
 * NullPointerException naming whichever is missing first. The llContent field is not looked up; it
 * holds the same object as rootView.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldetec.R;

public final class MemberCartoonItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView tvtitle;

  public MemberCartoonItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView image, @NonNull RelativeLayout llContent,
      @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.image = image;
    this.llContent = llContent;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberCartoonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; use the three-argument form when the item must take layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberCartoonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent calls addView on parent, so it requires a non-null parent.
    View root = inflater.inflate(R.layout.member_cartoon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberCartoonItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked before the title, so an item missing both reports the image id.
      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root layout doubles as the content container
      RelativeLayout llContent = (RelativeLayout) rootView;

      id = R.id.tvtitle;
      TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      return new MemberCartoonItemBinding((RelativeLayout) rootView, image, llContent, tvtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
