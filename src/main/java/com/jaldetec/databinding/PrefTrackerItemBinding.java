/*
 * Binds the pref_tracker_item layout, exposing its LinearLayout root, two image views, a card
 * container and a title. The inflate overloads create the view and delegate to bind. bind looks
 * the four children up by id in a fixed order, mixing app ids with platform ids, and throws an
 * exception naming the first missing one, so a returned binding has no null fields.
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

import com.google.android.material.card.MaterialCardView;
import com.jaldetec.R;

public final class PrefTrackerItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView checkedIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialCardView logoContainer;

  @NonNull
  public final TextView title;

  public PrefTrackerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkedIcon,
      @NonNull ImageView icon, @NonNull MaterialCardView logoContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkedIcon = checkedIcon;
    this.icon = icon;
    this.logoContainer = logoContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefTrackerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefTrackerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself for bind; the optional attach step below uses
    // the parent explicitly.
    View root = inflater.inflate(R.layout.pref_tracker_item, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefTrackerItemBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so after an early exit it names the missing view.
    int id;
    missingId: {
      id = R.id.checked_icon;
      ImageView checkedIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkedIcon == null) {
        break missingId;
      }

      // The icon and the title use platform ids (android.R.id.icon, android.R.id.title), while
      // checked_icon and logo_container use app ids; the layout must declare each in that form.
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.logo_container;
      MaterialCardView logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new PrefTrackerItemBinding((LinearLayout) rootView, checkedIcon, icon, logoContainer,
          title);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
