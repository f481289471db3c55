/*
 * Binds the comment_head_item layout: a RelativeLayout root holding one RoundedImageView. bind
 * looks up that image by ID and throws a NullPointerException with its resource name if it is
 * absent. It stores the root twice, as rootView and as relayout. inflate creates the tree
 * unattached, optionally adds it to the parent, and then calls bind.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldetec.R;

public final class CommentHeadItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView fruitHorImage;

  /**
   * This is the same object as rootView. bind takes it from the root by a cast, not by an ID
   * lookup.
   */
  @NonNull
  public final RelativeLayout relayout;

  public CommentHeadItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView fruitHorImage, @NonNull RelativeLayout relayout) {
    this.rootView = rootView;
    this.fruitHorImage = fruitHorImage;
    this.relayout = relayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the returned view the RelativeLayout root that bind casts.
    View root = inflater.inflate(R.layout.comment_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentHeadItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported if that view is missing.
    int id;
    // Only the image is looked up, so it is the only view that can be reported as missing.
    missingId: {
      id = R.id.fruit_hor_image;
      RoundedImageView fruitHorImage = ViewBindings.findChildViewById(rootView, id);
      if (fruitHorImage == null) {
        break missingId;
      }

      // The root itself is reused as relayout; a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout relayout = (RelativeLayout) rootView;

      return new CommentHeadItemBinding((RelativeLayout) rootView, fruitHorImage, relayout);
    }
    // id can only hold the image's ID at this point, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
