/*
 * Gives typed access to the root LinearLayout and eight child views of the
 * fridge_big_img_details_activity layout, among them a ViewPagerFixed and an IconTextView. Both
 * inflate overloads end in bind. bind searches rootView for each id in declaration order and calls
 * the constructor only after all are found, so every field of a built instance is non-null. The
 * first id that cannot be found aborts binding with a NullPointerException carrying its resource
 * name.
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

import com.jaldetec.R;
import com.jaldetec.widget.IconTextView;
import com.jaldetec.widget.ViewPagerFixed;

public final class FridgeBigImgDetailsActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * Typed as a plain View, so bind accepts any view class under R.id.barView.
   */
  @NonNull
  public final View barView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView downIv;

  @NonNull
  public final IconTextView giveALikeLayout;

  @NonNull
  public final TextView indexTv;

  @NonNull
  public final TextView subject;

  @NonNull
  public final ViewPagerFixed vp;

  public FridgeBigImgDetailsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIv, @NonNull View barView, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView downIv, @NonNull IconTextView giveALikeLayout, @NonNull TextView indexTv,
      @NonNull TextView subject, @NonNull ViewPagerFixed vp) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.barView = barView;
    this.bottomLayout = bottomLayout;
    this.downIv = downIv;
    this.giveALikeLayout = giveALikeLayout;
    this.indexTv = indexTv;
    this.subject = subject;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FridgeBigImgDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view stays detached, and its root layout params are not generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FridgeBigImgDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fridge_big_img_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FridgeBigImgDetailsActivityBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
    // returns null when nothing matches. Each null jumps past the constructor with id still set to
    // the failed lookup.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.barView;
      View barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.downIv;
      ImageView downIv = ViewBindings.findChildViewById(rootView, id);
      if (downIv == null) {
        break missingId;
      }

      id = R.id.giveALikeLayout;
      IconTextView giveALikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (giveALikeLayout == null) {
        break missingId;
      }

      id = R.id.indexTv;
      TextView indexTv = ViewBindings.findChildViewById(rootView, id);
      if (indexTv == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPagerFixed vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only once all eight lookups succeed; the cast assumes the bound root is a
      // LinearLayout.
      return new FridgeBigImgDetailsActivityBinding((LinearLayout) rootView, backIv, barView,
          bottomLayout, downIv, giveALikeLayout, indexTv, subject, vp);
    }
    // Example: if only subject is missing, id is R.id.subject here, and the exception text is the
    // fixed prefix followed by its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
