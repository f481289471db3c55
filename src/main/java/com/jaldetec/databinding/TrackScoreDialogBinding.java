/*
 * Binds the track_score_dialog layout to an object holding its LinearLayout root and the
 * MinMaxNumberPicker stored as scorePicker. inflate builds the tree and defers to bind. bind finds
 * the picker by the score_picker id beneath the root and throws a NullPointerException naming that
 * id when it is missing.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

import org.zaltenor.widget.MinMaxNumberPicker;

public final class TrackScoreDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MinMaxNumberPicker scorePicker;

  public TrackScoreDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MinMaxNumberPicker scorePicker) {
    this.rootView = rootView;
    this.scorePicker = scorePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackScoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackScoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, and only when attachToParent is true; a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.track_score_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackScoreDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.score_picker;
      // A view of another type under score_picker fails this assignment with ClassCastException,
      // not with the missing-view error.
      MinMaxNumberPicker scorePicker = ViewBindings.findChildViewById(rootView, id);
      if (scorePicker == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new TrackScoreDialogBinding((LinearLayout) rootView, scorePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
