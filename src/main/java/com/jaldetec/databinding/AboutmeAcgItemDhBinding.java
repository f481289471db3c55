/*
 * Holds typed references to the aboutme_acg_item_dh layout: a rounded cover image, a score
 * container, and add, score and title text views under a LinearLayout root. bind must find all
 * five children by id before it builds the binding. inflate creates the view, adds it to the
 * parent if asked, and then binds it.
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

public final class AboutmeAcgItemDhBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final RelativeLayout rlscore;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  public AboutmeAcgItemDhBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView cover, @NonNull RelativeLayout rlscore, @NonNull TextView tvAdd,
      @NonNull TextView tvScore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cover = cover;
    this.rlscore = rlscore;
    this.tvAdd = tvAdd;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutmeAcgItemDhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutmeAcgItemDhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the inflated view itself rather
    // than the parent, so bind receives the LinearLayout root.
    View root = inflater.inflate(R.layout.aboutme_acg_item_dh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutmeAcgItemDhBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is cover, rlscore, tv_add, tv_score, tv_title. A missing view breaks out at
    // once, so if tv_add and tv_title are both absent the error names tv_add.
    missingId: {
      id = R.id.cover;
      RoundedImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.rlscore;
      RelativeLayout rlscore = ViewBindings.findChildViewById(rootView, id);
      if (rlscore == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root cast relies on the layout's root
      // being a LinearLayout.
      return new AboutmeAcgItemDhBinding((LinearLayout) rootView, cover, rlscore, tvAdd, tvScore,
          tvTitle);
    }
    // id holds the id of the first missing view, which getResourceName turns into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
