/*
 * Binds a home screen list item: a rounded cover image, a title text, a rating bar with its
 * LinearLayout container and two rating texts, under a RelativeLayout root. inflate builds the
 * item and delegates to bind, which resolves six children by id in the order written and throws on
 * the first absent one. homeLayout is not searched for but is the root itself, so homeLayout and
 * rootView are the same object.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldetec.R;

import per.wsj.library.AndRatingBar;

public final class HomeBkItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AndRatingBar bar;

  @NonNull
  public final RoundedImageView fruitHorImage;

  @NonNull
  public final RelativeLayout homeLayout;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final TextView tvbar;

  @NonNull
  public final TextView tvnobar;

  @NonNull
  public final TextView tvtitle;

  public HomeBkItemBinding(@NonNull RelativeLayout rootView, @NonNull AndRatingBar bar,
      @NonNull RoundedImageView fruitHorImage, @NonNull RelativeLayout homeLayout,
      @NonNull LinearLayout llBar, @NonNull TextView tvbar, @NonNull TextView tvnobar,
      @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.bar = bar;
    this.fruitHorImage = fruitHorImage;
    this.homeLayout = homeLayout;
    this.llBar = llBar;
    this.tvbar = tvbar;
    this.tvnobar = tvnobar;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the item rather than the parent; the item
    // is added to the parent below when attachToParent is true.
    View root = inflater.inflate(R.layout.home_bk_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBkItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // A failed lookup breaks out with id still set; if tvnobar is absent, for instance, bar, the
    // image, llBar and tvbar were already found and the error names R.id.tvnobar.
    missingId: {
      id = R.id.bar;
      // The found view is cast to AndRatingBar by the lookup, so a view with this id of another
      // class fails with ClassCastException.
      AndRatingBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.fruit_hor_image;
      RoundedImageView fruitHorImage = ViewBindings.findChildViewById(rootView, id);
      if (fruitHorImage == null) {
        break missingId;
      }

      // The root doubles as homeLayout, since findChildViewById only searches below rootView; this
      // cast needs the root to be a RelativeLayout.
      RelativeLayout homeLayout = (RelativeLayout) rootView;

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

      // Reached only after every lookup succeeded; rootView and homeLayout are passed as the same
      // view.
      return new HomeBkItemBinding((RelativeLayout) rootView, bar, fruitHorImage, homeLayout, llBar,
          tvbar, tvnobar, tvtitle);
    }
    // The id is turned into its resource name so the NullPointerException identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
