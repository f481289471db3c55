/*
 * Binds the manga colour filter dialog layout, whose NestedScrollView root holds five
 * DetailSeekBar children. inflate builds R.layout.dialog_manga_color_filter and always finishes in
 * bind. bind finds each bar by id in the fixed order dsb_a, dsb_b, dsb_brightness, dsb_g, dsb_r,
 * then hands them with the root to the constructor. A binding object exists only when all five
 * were found, so no field is null.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.ui.widget.DetailSeekBar;
import com.jaldetec.R;

public final class DialogMangaColorFilterBinding implements ViewBinding {
  @NonNull
  public final DetailSeekBar dsbA;

  @NonNull
  public final DetailSeekBar dsbB;

  @NonNull
  public final DetailSeekBar dsbBrightness;

  @NonNull
  public final DetailSeekBar dsbG;

  @NonNull
  public final DetailSeekBar dsbR;

  /**
   * The view bind was given, kept so getRoot and the five seek bar fields refer to one tree.
   */
  public final NestedScrollView rootView;

  public DialogMangaColorFilterBinding(@NonNull NestedScrollView rootView,
      @NonNull DetailSeekBar dsbA, @NonNull DetailSeekBar dsbB,
      @NonNull DetailSeekBar dsbBrightness, @NonNull DetailSeekBar dsbG,
      @NonNull DetailSeekBar dsbR) {
    this.rootView = rootView;
    this.dsbA = dsbA;
    this.dsbB = dsbB;
    this.dsbBrightness = dsbBrightness;
    this.dsbG = dsbG;
    this.dsbR = dsbR;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMangaColorFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are ignored until the caller adds it
    // to a container with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMangaColorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root; when attachToParent is true the root is
    // added to parent afterwards, and bind still gets the root.
    View root = inflater.inflate(R.layout.dialog_manga_color_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMangaColorFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.dsb_a;
      DetailSeekBar dsbA = ViewBindings.findChildViewById(rootView, id);
      if (dsbA == null) {
        break missingId;
      }

      id = R.id.dsb_b;
      DetailSeekBar dsbB = ViewBindings.findChildViewById(rootView, id);
      if (dsbB == null) {
        break missingId;
      }

      id = R.id.dsb_brightness;
      DetailSeekBar dsbBrightness = ViewBindings.findChildViewById(rootView, id);
      if (dsbBrightness == null) {
        break missingId;
      }

      id = R.id.dsb_g;
      DetailSeekBar dsbG = ViewBindings.findChildViewById(rootView, id);
      if (dsbG == null) {
        break missingId;
      }

      // dsb_r is checked last, so it is reported only when all four earlier bars were found.
      id = R.id.dsb_r;
      DetailSeekBar dsbR = ViewBindings.findChildViewById(rootView, id);
      if (dsbR == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new DialogMangaColorFilterBinding((NestedScrollView) rootView, dsbA, dsbB,
          dsbBrightness, dsbG, dsbR);
    }
    // id still holds the failed lookup, and getResourceName turns it into the full resource name
    // for the message; a layout lacking both dsb_g and dsb_r reports dsb_g.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
