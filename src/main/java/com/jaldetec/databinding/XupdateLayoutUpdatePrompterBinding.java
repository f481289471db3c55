/*
 * Binds the xupdate_layout_update_prompter layout, rooted at a FrameLayout, to the same nine IDs
 * used by XupdateDialogUpdateBinding. Callers inflate the layout or pass an existing root to bind.
 * bind returns a binding only after every view is found, otherwise it throws a
 * NullPointerException naming the first missing ID. Unlike the dialog binding,
 * btn_background_update and btn_update are held as TextView here.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class XupdateLayoutUpdatePrompterBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * Held as TextView, so the layout may place any TextView subclass under this ID, a Button
   * included, and callers see only TextView methods.
   */
  @NonNull
  public final TextView btnBackgroundUpdate;

  @NonNull
  public final TextView btnUpdate;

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

  public XupdateLayoutUpdatePrompterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnBackgroundUpdate, @NonNull TextView btnUpdate,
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
  public static XupdateLayoutUpdatePrompterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XupdateLayoutUpdatePrompterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the root, not the parent, comes back; adding it to
    // parent afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.xupdate_layout_update_prompter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XupdateLayoutUpdatePrompterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order and stop at the first miss, with id left on the failed ID. A
    // layout missing only npb_progress passes the first five lookups and is reported as missing
    // npb_progress.
    missingId: {
      id = R.id.btn_background_update;
      TextView btnBackgroundUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnBackgroundUpdate == null) {
        break missingId;
      }

      id = R.id.btn_update;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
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
      // A progress bar of any other class under npb_progress fails here with a ClassCastException
      // rather than the missing-ID error.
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

      return new XupdateLayoutUpdatePrompterBinding((FrameLayout) rootView, btnBackgroundUpdate,
          btnUpdate, ivClose, ivTop, llClose, npbProgress, tvIgnore, tvTitle, tvUpdateInfo);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, so a
    // missing tv_title is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
