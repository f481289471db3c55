/*
 * Gives typed access to the views of the aboutme_dt_item layout, whose root is a LinearLayout. It
 * holds two AndRatingBar views, an image, a LinearLayout, a TagGroup and six text views. inflate
 * creates the view tree and hands it to bind. bind finds each of the eleven children by id and
 * returns a binding with every field set, or throws naming the first one it cannot find. The
 * fields are final, so one binding always points at the same tree.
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

import me.gujun.android.taggroup.TagGroup;

import per.wsj.library.AndRatingBar;

public final class AboutmeDtItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final AndRatingBar barUser;

  @NonNull
  public final AndRatingBar barWorks;

  @NonNull
  public final ImageView dhCover;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final TagGroup taggroup;

  @NonNull
  public final TextView tvCommentnum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWorks;

  @NonNull
  public final TextView tvnobar;

  /**
   * Stores the eleven children and the root as given; nothing here checks for null, and bind
   * reaches this only after every lookup succeeded.
   */
  public AboutmeDtItemBinding(@NonNull LinearLayout rootView, @NonNull AndRatingBar barUser,
      @NonNull AndRatingBar barWorks, @NonNull ImageView dhCover, @NonNull LinearLayout llBar,
      @NonNull TagGroup taggroup, @NonNull TextView tvCommentnum, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvWorks,
      @NonNull TextView tvnobar) {
    this.rootView = rootView;
    this.barUser = barUser;
    this.barWorks = barWorks;
    this.dhCover = dhCover;
    this.llBar = llBar;
    this.taggroup = taggroup;
    this.tvCommentnum = tvCommentnum;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvWorks = tvWorks;
    this.tvnobar = tvnobar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutmeDtItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater builds no container-specific layout params for the root, and
    // the tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutmeDtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params can be built from it, while attaching is left
    // to the addView call below; a null parent with attachToParent set to true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.aboutme_dt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutmeDtItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups go in the order shown and break out at the first null, skipping the return. If, for
    // example, both bar_works and tv_time are absent, only bar_works is reported.
    missingId: {
      id = R.id.bar_user;
      AndRatingBar barUser = ViewBindings.findChildViewById(rootView, id);
      if (barUser == null) {
        break missingId;
      }

      id = R.id.bar_works;
      AndRatingBar barWorks = ViewBindings.findChildViewById(rootView, id);
      if (barWorks == null) {
        break missingId;
      }

      id = R.id.dhCover;
      ImageView dhCover = ViewBindings.findChildViewById(rootView, id);
      if (dhCover == null) {
        break missingId;
      }

      // This LinearLayout is required like the other children; bind fails if the ll_bar id is
      // absent, even when every view after it exists.
      id = R.id.ll_bar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.taggroup;
      TagGroup taggroup = ViewBindings.findChildViewById(rootView, id);
      if (taggroup == null) {
        break missingId;
      }

      id = R.id.tv_commentnum;
      TextView tvCommentnum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentnum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_works;
      TextView tvWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvWorks == null) {
        break missingId;
      }

      id = R.id.tvnobar;
      TextView tvnobar = ViewBindings.findChildViewById(rootView, id);
      if (tvnobar == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the inflated root is not a LinearLayout,
      // after all eleven lookups have passed.
      return new AboutmeDtItemBinding((LinearLayout) rootView, barUser, barWorks, dhCover, llBar,
          taggroup, tvCommentnum, tvContent, tvName, tvTime, tvWorks, tvnobar);
    }
    // The message carries the full package:type/entry name; for example, a missing tvnobar view is
    // reported with a name ending in id/tvnobar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
