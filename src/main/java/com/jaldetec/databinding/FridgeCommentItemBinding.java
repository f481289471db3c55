/*
 * Binds the fridge_comment_item layout, a LinearLayout root holding ten required child views,
 * including a RoundedImageView, an IconTextView and a nested RecyclerView. inflate creates the
 * tree detached from any parent, optionally adds it, and passes it to bind. bind resolves the ids
 * one after another and constructs the binding only after the last one, tvtime, is found. Any
 * absent id stops the chain and raises a NullPointerException that names that id, so a binding
 * with a null field is never returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldetec.R;
import com.jaldetec.widget.IconTextView;

public final class FridgeCommentItemBinding implements ViewBinding {
  /**
   * The layout's top view; bind fills it by casting the passed view to LinearLayout, and getRoot
   * returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView fruitHorImage;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final IconTextView likeLayout;

  /**
   * bind assigns the found view to this RelativeLayout type, so a view of another class under
   * R.id.ll fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * bind only locates this list; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvname;

  @NonNull
  public final TextView tvtime;

  public FridgeCommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView fruitHorImage, @NonNull ImageView ivVip,
      @NonNull IconTextView likeLayout, @NonNull RelativeLayout ll, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvContent, @NonNull TextView tvname, @NonNull TextView tvtime) {
    this.rootView = rootView;
    this.fruitHorImage = fruitHorImage;
    this.ivVip = ivVip;
    this.likeLayout = likeLayout;
    this.ll = ll;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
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
  public static FridgeCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FridgeCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, is used only to build layout params; attachToParent is applied by hand
    // below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fridge_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FridgeCommentItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null leaves id pointing at that view and breaks to the
    // throw.
    missingId: {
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
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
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

      // All ten lookups succeeded; the root must itself be a LinearLayout for this cast.
      return new FridgeCommentItemBinding((LinearLayout) rootView, fruitHorImage, ivVip,
          likeLayout, ll, llTitle, recyclerView, rlTitle, tvContent, tvname, tvtime);
    }
    // For instance, a layout lacking tv_content but holding every earlier view reports
    // R.id.tv_content, which getResourceName formats as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
