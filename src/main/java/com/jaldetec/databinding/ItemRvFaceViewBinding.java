/*
 * Holds the views of the item_rv_face_view card layout: a CardView root plus seven required
 * children, which are three ImageViews, three TextViews and an IconTextView. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order. The holder is
 * constructed only if every lookup succeeds. The first missing child stops the search and is
 * reported by resource name in a NullPointerException, and a root that is not a CardView fails at
 * the cast.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;
import com.jaldetec.widget.IconTextView;

public final class ItemRvFaceViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final IconTextView likeLayout;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView subject;

  public ItemRvFaceViewBinding(@NonNull CardView rootView, @NonNull TextView author,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView ivVip,
      @NonNull IconTextView likeLayout, @NonNull TextView num, @NonNull TextView subject) {
    this.rootView = rootView;
    this.author = author;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivVip = ivVip;
    this.likeLayout = likeLayout;
    this.num = num;
    this.subject = subject;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvFaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvFaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with parent supplying the layout params; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_rv_face_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvFaceViewBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the id of the first view not
    // found. For example, if iv2 is absent, author and iv1 resolve, the block breaks at iv2, and
    // the message names iv2.
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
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

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all seven children were found.
      return new ItemRvFaceViewBinding((CardView) rootView, author, iv1, iv2, ivVip, likeLayout,
          num, subject);
    }
    // getResourceName turns the numeric id into its resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
