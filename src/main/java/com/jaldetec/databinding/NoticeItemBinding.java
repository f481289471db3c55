/*
 * Holds typed references to the views of the notice_item layout: two text views and a rounded
 * image under a LinearLayout root. Either inflate overload builds the view tree and passes it to
 * bind. bind can also be called directly on a tree inflated elsewhere. All four references are
 * final and set once in the constructor, so a binding stays tied to the tree it was built from.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldetec.R;

public final class NoticeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dhTags;

  @NonNull
  public final TextView dhTitle;

  @NonNull
  public final RoundedImageView fruitHorImage;

  public NoticeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dhTags,
      @NonNull TextView dhTitle, @NonNull RoundedImageView fruitHorImage) {
    this.rootView = rootView;
    this.dhTags = dhTags;
    this.dhTitle = dhTitle;
    this.fruitHorImage = fruitHorImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent without
    // attaching, and attaching is done below so that one path serves both cases. If attachToParent
    // is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeItemBinding bind(@NonNull View rootView) {
    // Any required view that is missing jumps to the error below with its ID.
    int id;
    // id is reassigned before each lookup, so after a break it names the first absent view in the
    // order dhTags, dhTitle, fruit_hor_image. Views after that one are never looked up.
    missingId: {
      id = R.id.dhTags;
      TextView dhTags = ViewBindings.findChildViewById(rootView, id);
      if (dhTags == null) {
        break missingId;
      }

      id = R.id.dhTitle;
      TextView dhTitle = ViewBindings.findChildViewById(rootView, id);
      if (dhTitle == null) {
        break missingId;
      }

      id = R.id.fruit_hor_image;
      RoundedImageView fruitHorImage = ViewBindings.findChildViewById(rootView, id);
      if (fruitHorImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and is reached only after all
      // three lookups succeed.
      return new NoticeItemBinding((LinearLayout) rootView, dhTags, dhTitle, fruitHorImage);
    }
    // getResourceName gives the package:type/entry form, so a missing title reads "Missing
    // required view with ID: package:id/dhTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
