/*
 * Wraps the pref_spinner layout in typed references to its ConstraintLayout root and four child
 * views, so callers need no repeated lookups. Both inflate overloads create the view and end in
 * bind, and bind can also be called directly on a view inflated elsewhere. bind resolves each
 * child id in a fixed order and throws on the first absent one, so a returned binding never holds
 * a null field.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.jaldetec.R;

public final class PrefSpinnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final MaterialTextView details;

  @NonNull
  public final ImageView dropdownCaret;

  @NonNull
  public final MaterialTextView title;

  public PrefSpinnerBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline centerGuideline,
      @NonNull MaterialTextView details, @NonNull ImageView dropdownCaret,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.details = details;
    this.dropdownCaret = dropdownCaret;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated layout root rather than the parent, which
    // bind needs; the parent still supplies layout params, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.pref_spinner, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefSpinnerBinding bind(@NonNull View rootView) {
    // Holds the id searched most recently, so after a break it names exactly the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.details;
      MaterialTextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.dropdown_caret;
      ImageView dropdownCaret = ViewBindings.findChildViewById(rootView, id);
      if (dropdownCaret == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PrefSpinnerBinding((ConstraintLayout) rootView, centerGuideline, details,
          dropdownCaret, title);
    }
    // Turns the numeric id into a readable package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
