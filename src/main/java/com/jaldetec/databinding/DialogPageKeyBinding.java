/*
 * Binds the views of the dialog_page_key layout into one holder, so callers reach its two
 * ThemeEditText fields and three TextViews without repeated lookups. Either inflate variant builds
 * the view tree and hands it to bind. bind looks up each required child by id and fails on the
 * first one that is absent. The root LinearLayout is stored twice, as rootView and contentView,
 * since bind casts the same root for both.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.lib.theme.view.ThemeEditText;
import com.jaldetec.R;

public final class DialogPageKeyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView: bind passes the cast root for both, so changes made through one are
   * seen through the other.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ThemeEditText etNext;

  @NonNull
  public final ThemeEditText etPrev;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  public DialogPageKeyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentView,
      @NonNull ThemeEditText etNext, @NonNull ThemeEditText etPrev, @NonNull TextView tvOk,
      @NonNull TextView tvReset, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.etNext = etNext;
    this.etPrev = etPrev;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPageKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPageKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while leaving
    // the attach to the explicit addView below; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_page_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPageKeyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout contentView = (LinearLayout) rootView;

      id = R.id.et_next;
      ThemeEditText etNext = ViewBindings.findChildViewById(rootView, id);
      if (etNext == null) {
        break missingId;
      }

      id = R.id.et_prev;
      ThemeEditText etPrev = ViewBindings.findChildViewById(rootView, id);
      if (etPrev == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPageKeyBinding((LinearLayout) rootView, contentView, etNext, etPrev, tvOk,
          tvReset, tvTitle);
    }
    // id holds the last id tried, so the message names the first absent view; e.g. tv_ok when
    // et_next and et_prev were found but tv_ok was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
