/*
 * Binds the dialog_fragment_first_privacy layout. bind collects a Button, an ImageView and three
 * TextViews by id under a RelativeLayout root and exposes them as final fields. Both inflate
 * overloads end in bind. A layout missing any of the five ids therefore fails at creation, with a
 * NullPointerException naming the first one checked.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class DialogFragmentFirstPrivacyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvNoPass;

  /**
   * Only this field is typed Button. The view with id tv_pass must be a Button or a subclass of
   * it, or the generic lookup in bind throws ClassCastException when it is assigned.
   */
  @NonNull
  public final Button tvPass;

  @NonNull
  public final TextView tvPrivacyBottom;

  @NonNull
  public final ImageView tvTitleHade;

  @NonNull
  public final TextView tvTitlePrivacy;

  public DialogFragmentFirstPrivacyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvNoPass, @NonNull Button tvPass, @NonNull TextView tvPrivacyBottom,
      @NonNull ImageView tvTitleHade, @NonNull TextView tvTitlePrivacy) {
    this.rootView = rootView;
    this.tvNoPass = tvNoPass;
    this.tvPass = tvPass;
    this.tvPrivacyBottom = tvPrivacyBottom;
    this.tvTitleHade = tvTitleHade;
    this.tvTitlePrivacy = tvTitlePrivacy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentFirstPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentFirstPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it uses the parent only for layout parameters. Attaching is done
    // by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_first_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentFirstPrivacyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run tv_no_pass, tv_pass, tv_privacy_bottom, tv_title_hade, then tv_title_privacy. A
    // break leaves id on the one just tried, which is the id the message reports.
    missingId: {
      id = R.id.tv_no_pass;
      TextView tvNoPass = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPass == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      Button tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_privacy_bottom;
      TextView tvPrivacyBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyBottom == null) {
        break missingId;
      }

      id = R.id.tv_title_hade;
      ImageView tvTitleHade = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHade == null) {
        break missingId;
      }

      id = R.id.tv_title_privacy;
      TextView tvTitlePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrivacy == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout makes this cast throw ClassCastException.
      return new DialogFragmentFirstPrivacyBinding((RelativeLayout) rootView, tvNoPass, tvPass,
          tvPrivacyBottom, tvTitleHade, tvTitlePrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
