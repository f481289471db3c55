/*
 * Binds the xupdate_dialog_update layout, rooted at a FrameLayout, to the nine views of an update
 * dialog: two Buttons, two AppCompatImageViews, a LinearLayout, a NumberProgressBar and three
 * TextViews. Both inflate overloads route into bind, which finds each view in turn and builds the
 * binding only when all nine exist; otherwise it throws, naming the first missing ID. The field
 * set matches XupdateLayoutUpdatePrompterBinding except that here the two update controls are
 * typed as Button.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;
import com.jaldetec.util.xupdate.widget.NumberProgressBar;

public final class XupdateDialogUpdateBinding implements ViewBinding {
  public final FrameLayout rootView;

  @NonNull
  public final Button btnBackgroundUpdate;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final NumberProgressBar npbProgress;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateInfo;

  public XupdateDialogUpdateBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnBackgroundUpdate, @NonNull Button btnUpdate,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivTop,
      @NonNull LinearLayout llClose, @NonNull NumberProgressBar npbProgress,
      @NonNull TextView tvIgnore, @NonNull TextView tvTitle, @NonNull TextView tvUpdateInfo) {
    this.rootView = rootView;
    this.btnBackgroundUpdate = btnBackgroundUpdate;
    this.btnUpdate = btnUpdate;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.llClose = llClose;
    this.npbProgress = npbProgress;
    this.tvIgnore = tvIgnore;
    this.tvTitle = tvTitle;
    this.tvUpdateInfo = tvUpdateInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XupdateDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XupdateDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, so the method returns the root
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.xupdate_dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XupdateDialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a missing view leaves id on that view. A layout lacking
    // btn_update but containing btn_background_update fails with btn_update's name.
    missingId: {
      id = R.id.btn_background_update;
      // Typed as Button, so the view with this ID must be a Button or a subclass; a plain TextView
      // there fails with a ClassCastException on assignment.
      Button btnBackgroundUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnBackgroundUpdate == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.npb_progress;
      // NumberProgressBar is the class from com.jaldetec.util.xupdate.widget; the layout must use
      // that same class.
      NumberProgressBar npbProgress = ViewBindings.findChildViewById(rootView, id);
      if (npbProgress == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      TextView tvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_info;
      TextView tvUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateInfo == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a root of another type fails here, after all child
      // lookups have succeeded.
      return new XupdateDialogUpdateBinding((FrameLayout) rootView, btnBackgroundUpdate, btnUpdate,
          ivClose, ivTop, llClose, npbProgress, tvIgnore, tvTitle, tvUpdateInfo);
    }
    // A missing view is reported as a NullPointerException naming its resource, e.g.
    // "com.jaldetec:id/tv_ignore".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
