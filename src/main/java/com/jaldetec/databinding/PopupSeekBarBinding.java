/*
 * Binds the popup_seek_bar layout, a LinearLayout root holding a required ThemeSeekBar and a
 * TextView with the id tv_seek_value. inflate passes the inflated root to bind. bind finds both
 * children by id and wraps them, with the root, in an immutable holder, or throws if either is
 * absent.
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

import com.selvodor.lib.theme.view.ThemeSeekBar;
import com.jaldetec.R;

public final class PopupSeekBarBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final ThemeSeekBar seekBar;

  @NonNull
  public final TextView tvSeekValue;

  public PopupSeekBarBinding(LinearLayout rootView, ThemeSeekBar seekBar,
      TextView tvSeekValue) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.tvSeekValue = tvSeekValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_seek_bar, parent, false);
    // parent must be non-null when attachToParent is true, because attaching happens here and not
    // in the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSeekBarBinding bind(@NonNull View rootView) {
    int id;
    // seek_bar is looked up first. If it is absent, id still holds seek_bar and tv_seek_value is
    // never searched, so the message names seek_bar even when both views are missing.
    missingId: {
      id = R.id.seek_bar;
      ThemeSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_seek_value;
      TextView tvSeekValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekValue == null) {
        break missingId;
      }

      return new PopupSeekBarBinding((LinearLayout) rootView, seekBar, tvSeekValue);
    }
    // Reached only through a break. getResourceName renders the id as package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
