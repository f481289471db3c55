/*
 * Binds the works_comment_item layout: a LinearLayout root with eight views below it, among them
 * an AndRatingBar, a RoundedImageView, an IconTextView, a nested LinearLayout and three TextViews.
 * inflate builds the tree and always passes it to bind. bind looks up the eight ids one after
 * another, stops at the first that is missing and throws with that id's name. A returned binding
 * therefore holds every field non-null, and getRoot gives back the same LinearLayout that bind
 * received.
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
import com.jaldetec.widget.IconTextView;

import per.wsj.library.AndRatingBar;

public final class WorksCommentItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AndRatingBar barUser;

  @NonNull
  public final RoundedImageView fruitHorImage;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final IconTextView likeLayout;

  /**
   * A LinearLayout found below the root by the ll id; it is a different view from rootView.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvname;

  @NonNull
  public final TextView tvtime;

  public WorksCommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull AndRatingBar barUser, @NonNull RoundedImageView fruitHorImage,
      @NonNull ImageView ivVip, @NonNull IconTextView likeLayout, @NonNull LinearLayout ll,
      @NonNull TextView tvContent, @NonNull TextView tvname, @NonNull TextView tvtime) {
    this.rootView = rootView;
    this.barUser = barUser;
    this.fruitHorImage = fruitHorImage;
    this.ivVip = ivVip;
    this.likeLayout = likeLayout;
    this.ll = ll;
    this.tvContent = tvContent;
    this.tvname = tvname;
    this.tvtime = tvtime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorksCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorksCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params during inflation. attachToParent true then
    // adds the view, which requires a non-null parent.
    View root = inflater.inflate(R.layout.works_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorksCommentItemBinding bind(@NonNull View rootView) {
    // Tracks the id under test so the code after the block can name it. For example, with bar_user
    // and fruit_hor_image present but iv_vip missing, the block exits at the third check with id
    // equal to R.id.iv_vip, and the five later lookups never run.
    int id;
    missingId: {
      id = R.id.bar_user;
      AndRatingBar barUser = ViewBindings.findChildViewById(rootView, id);
      if (barUser == null) {
        break missingId;
      }

      id = R.id.fruit_hor_image;
      RoundedImageView fruitHorImage = ViewBindings.findChildViewById(rootView, id);
      if (fruitHorImage == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.likeLayout;
      IconTextView likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      id = R.id.tvtime;
      TextView tvtime = ViewBindings.findChildViewById(rootView, id);
      if (tvtime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException here.
      return new WorksCommentItemBinding((LinearLayout) rootView, barUser, fruitHorImage, ivVip,
          likeLayout, ll, tvContent, tvname, tvtime);
    }
    // Converts the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
