package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jaldetec.R;

import org.zaltenor.widget.TachiyomiTextInputEditText;

/**
 * A view binding class for the resource layout 'download_custom_amount'.
 */
public final class DownloadCustomAmountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDecrease;

  @NonNull
  public final MaterialButton btnDecrease10;

  @NonNull
  public final MaterialButton btnIncrease;

  @NonNull
  public final MaterialButton btnIncrease10;

  @NonNull
  public final TachiyomiTextInputEditText myNumber;

  public DownloadCustomAmountBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDecrease, @NonNull MaterialButton btnDecrease10,
      @NonNull MaterialButton btnIncrease, @NonNull MaterialButton btnIncrease10,
      @NonNull TachiyomiTextInputEditText myNumber) {
    this.rootView = rootView;
    this.btnDecrease = btnDecrease;
    this.btnDecrease10 = btnDecrease10;
    this.btnIncrease = btnIncrease;
    this.btnIncrease10 = btnIncrease10;
    this.myNumber = myNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link DownloadCustomAmountBinding#getRoot()} without attaching it to a parent.
   *
   * @param inflater The inflater used to inflate this view.
   */
  @NonNull
  public static DownloadCustomAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link DownloadCustomAmountBinding#getRoot()}.
   *
   * @param inflater The inflater used to inflate this view.
   * @param parent Optional view to be the parent of the generated hierarchy (if attachToParent is
   *     true), or else simply an object that provides a set of LayoutParams values for root of the
   *     returned hierarchy (if attachToParent is false.)
   */
  @NonNull
  public static DownloadCustomAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so bind() always receives the layout root itself.
    View root = inflater.inflate(R.layout.download_custom_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadCustomAmountBinding bind(@NonNull View rootView) {
    int id;
    // Checked in field order, so when several views are missing only the first one, btn_decrease
    // before the others, is reported.
    missingId: {
      id = R.id.btn_decrease;
      MaterialButton btnDecrease = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrease == null) {
        break missingId;
      }

      id = R.id.btn_decrease_10;
      MaterialButton btnDecrease10 = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrease10 == null) {
        break missingId;
      }

      id = R.id.btn_increase;
      MaterialButton btnIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.btn_increase_10;
      MaterialButton btnIncrease10 = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrease10 == null) {
        break missingId;
      }

      id = R.id.myNumber;
      TachiyomiTextInputEditText myNumber = ViewBindings.findChildViewById(rootView, id);
      if (myNumber == null) {
        break missingId;
      }

      return new DownloadCustomAmountBinding((LinearLayout) rootView, btnDecrease, btnDecrease10,
          btnIncrease, btnIncrease10, myNumber);
    }
    // Resolves the recorded ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
