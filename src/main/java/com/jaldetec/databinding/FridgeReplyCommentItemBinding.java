/*
 * Holds typed references to the views of the reply-comment row layout so callers skip repeated id
 * lookups. A row can be created by inflate, which builds the layout and passes it to bind, or an
 * existing row view can go straight to bind. bind resolves each child by id in a fixed order and
 * stops at the first absent one, so any instance it returns has every field set. llContent and
 * rootView end up as the same LinearLayout object.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldetec.R;
import com.jaldetec.widget.IconTextView;

public final class FridgeReplyCommentItemBinding implements ViewBinding {

  @NonNull
  public final RoundedImageView authorImgHead;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView authorTime;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView levelIv;

  @NonNull
  public final IconTextView likeLayout;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvmore;

  /**
   * The outermost view of the row; getRoot returns it and it must be a LinearLayout or bind fails
   * on the cast.
   */
  public final LinearLayout rootView;

  public FridgeReplyCommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView authorImgHead, @NonNull TextView authorName,
      @NonNull TextView authorTime, @NonNull ImageView ivVip, @NonNull ImageView levelIv,
      @NonNull IconTextView likeLayout, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlMore, @NonNull TextView tvContent, @NonNull TextView tvmore) {
    this.rootView = rootView;
    this.authorImgHead = authorImgHead;
    this.authorName = authorName;
    this.authorTime = authorTime;
    this.ivVip = ivVip;
    this.levelIv = levelIv;
    this.likeLayout = likeLayout;
    this.llContent = llContent;
    this.rlMore = rlMore;
    this.tvContent = tvContent;
    this.tvmore = tvmore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FridgeReplyCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row: with a null parent no layout params are derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FridgeReplyCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // instead of the new row; the parent still supplies layout params, and the row is attached by
    // hand below only when asked.
    View root = inflater.inflate(R.layout.fridge_reply_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FridgeReplyCommentItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried;
    // for example, if authorTime is absent, id equals R.id.authorTime and the exception below
    // names that resource.
    missingId: {
      id = R.id.authorImgHead;
      // findChildViewById searches only below rootView and casts the match to the declared type,
      // so a view with this id but another class fails with ClassCastException.
      RoundedImageView authorImgHead = ViewBindings.findChildViewById(rootView, id);
      if (authorImgHead == null) {
        break missingId;
      }

      id = R.id.authorName;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.authorTime;
      TextView authorTime = ViewBindings.findChildViewById(rootView, id);
      if (authorTime == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.level_iv;
      ImageView levelIv = ViewBindings.findChildViewById(rootView, id);
      if (levelIv == null) {
        break missingId;
      }

      id = R.id.likeLayout;
      IconTextView likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      // The root itself serves as llContent, since the child lookup never matches rootView; no
      // null check is needed for it.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rl_more;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvmore;
      TextView tvmore = ViewBindings.findChildViewById(rootView, id);
      if (tvmore == null) {
        break missingId;
      }

      return new FridgeReplyCommentItemBinding((LinearLayout) rootView, authorImgHead, authorName,
          authorTime, ivVip, levelIv, likeLayout, llContent, rlMore, tvContent, tvmore);
    }
    // getResourceName turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
