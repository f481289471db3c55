/*
 * Gives typed access to the recommend_item layout, whose root is a RoundRectLayout holding a
 * rating bar, image views and text views. inflate builds the tree detached or attached. bind finds
 * all seven required children and throws with the resource name of the first missing one. The
 * binding only stores view references and does not set ratings, images or text.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldetec.R;

import org.zaltenor.widget.RoundRectLayout;

import per.wsj.library.AndRatingBar;

public final class RecommendItemBinding implements ViewBinding {
  /**
   * The root type is the library RoundRectLayout, so bind's cast fails if the layout's top element
   * is anything else.
   */
  @NonNull
  public final RoundRectLayout rootView;

  @NonNull
  public final AndRatingBar bar;

  @NonNull
  public final RoundedImageView fruitHorImage;

  /**
   * A plain ImageView, separate from the RoundedImageView before it; both must exist for bind to
   * succeed.
   */
  @NonNull
  public final ImageView fruitHorImageBg;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final TextView tvbar;

  @NonNull
  public final TextView tvnobar;

  @NonNull
  public final TextView tvtitle;

  public RecommendItemBinding(@NonNull RoundRectLayout rootView, @NonNull AndRatingBar bar,
      @NonNull RoundedImageView fruitHorImage, @NonNull ImageView fruitHorImageBg,
      @NonNull LinearLayout llBar, @NonNull TextView tvbar, @NonNull TextView tvnobar,
      @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.bar = bar;
    this.fruitHorImage = fruitHorImage;
    this.fruitHorImageBg = fruitHorImageBg;
    this.llBar = llBar;
    this.tvbar = tvbar;
    this.tvnobar = tvnobar;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public RoundRectLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root receives no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the RoundRectLayout root, which bind needs. Here the
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.recommend_item, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // If a layout lacks only tvtitle, the first six lookups pass and the block exits with id at
    // R.id.tvtitle, so the message names that view.
    missingId: {
      id = R.id.bar;
      AndRatingBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.fruit_hor_image;
      RoundedImageView fruitHorImage = ViewBindings.findChildViewById(rootView, id);
      if (fruitHorImage == null) {
        break missingId;
      }

      id = R.id.fruit_hor_image_bg;
      ImageView fruitHorImageBg = ViewBindings.findChildViewById(rootView, id);
      if (fruitHorImageBg == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.tvbar;
      TextView tvbar = ViewBindings.findChildViewById(rootView, id);
      if (tvbar == null) {
        break missingId;
      }

      id = R.id.tvnobar;
      TextView tvnobar = ViewBindings.findChildViewById(rootView, id);
      if (tvnobar == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      // Constructor arguments follow field order, which matches the lookup order above.
      return new RecommendItemBinding((RoundRectLayout) rootView, bar, fruitHorImage,
          fruitHorImageBg, llBar, tvbar, tvnobar, tvtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
