/*
 * Gives typed access to the views of the aboutme_acg_item_g layout, whose root is a LinearLayout.
 * inflate turns the layout into a view tree and passes it to bind. bind finds the five required
 * children by id and returns one binding with every field filled, or throws if any of them is
 * absent. Callers add getRoot to the screen and write into the fields.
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

public final class AboutmeAcgItemGBinding implements ViewBinding {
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

  /**
   * Stores the given views as they are without checking them; bind reaches this only after every
   * lookup has returned non-null.
   */
  public AboutmeAcgItemGBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView cover,
      @NonNull RelativeLayout rlscore, @NonNull TextView tvAdd, @NonNull TextView tvScore,
      @NonNull TextView tvTitle) {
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
  public static AboutmeAcgItemGBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // the new tree is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutmeAcgItemGBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params that suit it; attaching is done
    // separately below, so parent must be non-null whenever attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.aboutme_acg_item_g, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutmeAcgItemGBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order shown and the first null one breaks past the return, so when
    // several views are absent only the earliest in this order is reported.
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

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all five
      // children were found.
      return new AboutmeAcgItemGBinding((LinearLayout) rootView, cover, rlscore, tvAdd, tvScore,
          tvTitle);
    }
    // getResourceName gives the full package:type/entry form; for example, a missing cover view is
    // reported with a name ending in id/cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
