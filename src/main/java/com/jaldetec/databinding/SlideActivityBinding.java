/*
 * Binds the slide_activity layout: a RelativeLayout root with a button, a close ImageView, two
 * RelativeLayouts, a SeekBar, a SlideImageView and a TextView. Both inflate overloads route into
 * bind. bind looks up the seven children by id in declaration order and builds the binding only if
 * every one is present. Otherwise it throws, naming the first id not found.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;
import com.jaldetec.widget.SlideImageView;

public final class SlideActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final SeekBar seekBar1;

  @NonNull
  public final SlideImageView slideImageView;

  @NonNull
  public final TextView tvdescribe;

  public SlideActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button button1,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rl, @NonNull RelativeLayout rl2,
      @NonNull SeekBar seekBar1, @NonNull SlideImageView slideImageView,
      @NonNull TextView tvdescribe) {
    this.rootView = rootView;
    this.button1 = button1;
    this.ivClose = ivClose;
    this.rl = rl;
    this.rl2 = rl2;
    this.seekBar1 = seekBar1;
    this.slideImageView = slideImageView;
    this.tvdescribe = tvdescribe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root by hand keeps the returned view as the
    // layout root, while parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.slide_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after an early break it identifies exactly the view
    // that could not be found.
    missingId: {
      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.seekBar1;
      SeekBar seekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.slide_image_view;
      // findChildViewById is generic and casts to the assignment's type, so a view with this id
      // that is not a SlideImageView throws ClassCastException here rather than reporting a
      // missing id.
      SlideImageView slideImageView = ViewBindings.findChildViewById(rootView, id);
      if (slideImageView == null) {
        break missingId;
      }

      id = R.id.tvdescribe;
      TextView tvdescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvdescribe == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout requires the layout's top element to be one; the fields
      // receive the looked-up views in constructor order.
      return new SlideActivityBinding((RelativeLayout) rootView, button1, ivClose, rl, rl2,
          seekBar1, slideImageView, tvdescribe);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
