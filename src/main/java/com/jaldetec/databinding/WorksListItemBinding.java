/*
 * Binds the works_list_item layout, rooted at a RoundRectLayout, to an image field and a title
 * field; both inflate overloads end in bind, which checks that both views exist before building
 * the binding.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldetec.R;

import org.zaltenor.widget.RoundRectLayout;

public final class WorksListItemBinding implements ViewBinding {
  public final RoundRectLayout rootView;

  @NonNull
  public final RoundedImageView fruitHorImage;

  @NonNull
  public final TextView tvtitle;

  public WorksListItemBinding(@NonNull RoundRectLayout rootView,
      @NonNull RoundedImageView fruitHorImage, @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.fruitHorImage = fruitHorImage;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public RoundRectLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorksListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorksListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and, if asked, added to parent afterwards, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.works_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorksListItemBinding bind(@NonNull View rootView) {
    int id;
    // fruit_hor_image is checked before tvtitle, so when both are missing the exception names
    // fruit_hor_image; id keeps the ID of the failed lookup for the message below.
    missingId: {
      id = R.id.fruit_hor_image;
      RoundedImageView fruitHorImage = ViewBindings.findChildViewById(rootView, id);
      if (fruitHorImage == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      // The cast requires the given root to be a RoundRectLayout.
      return new WorksListItemBinding((RoundRectLayout) rootView, fruitHorImage, tvtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
