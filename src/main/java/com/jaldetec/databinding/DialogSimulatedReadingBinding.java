/*
 * Binds the dialog_simulated_reading layout. inflate builds the tree, and bind finds four required
 * descendants by id. It then builds a binding whose llContent is the LinearLayout root itself
 * rather than a separate child. A missing descendant stops binding with a NullPointerException
 * naming it.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class DialogSimulatedReadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editNum;

  @NonNull
  public final EditText editStart;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SwitchCompat srEnabled;

  @NonNull
  public final EditText startDate;

  public DialogSimulatedReadingBinding(@NonNull LinearLayout rootView, @NonNull EditText editNum,
      @NonNull EditText editStart, @NonNull LinearLayout llContent,
      @NonNull SwitchCompat srEnabled, @NonNull EditText startDate) {
    this.rootView = rootView;
    this.editNum = editNum;
    this.editStart = editStart;
    this.llContent = llContent;
    this.srEnabled = srEnabled;
    this.startDate = startDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimulatedReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimulatedReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the layout root is returned. It is added to parent afterwards only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_simulated_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimulatedReadingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.edit_num;
      EditText editNum = ViewBindings.findChildViewById(rootView, id);
      if (editNum == null) {
        break missingId;
      }

      id = R.id.edit_start;
      EditText editStart = ViewBindings.findChildViewById(rootView, id);
      if (editStart == null) {
        break missingId;
      }

      // llContent is the root cast to LinearLayout, not a lookup, so it can never be missing and
      // id keeps its previous value. rootView and llContent end up as the same object, and a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.sr_enabled;
      SwitchCompat srEnabled = ViewBindings.findChildViewById(rootView, id);
      if (srEnabled == null) {
        break missingId;
      }

      id = R.id.start_date;
      EditText startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      return new DialogSimulatedReadingBinding((LinearLayout) rootView, editNum, editStart,
          llContent, srEnabled, startDate);
    }
    // Only reached through a break, so id is the missing view's id, turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
