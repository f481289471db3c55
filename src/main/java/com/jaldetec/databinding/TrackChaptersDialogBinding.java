/*
 * Binds the track_chapters_dialog layout to an object holding its LinearLayout root and the
 * MinMaxNumberPicker stored as chaptersPicker. inflate builds the tree and defers to bind. bind
 * finds the picker by the chapters_picker id among the root's descendants and throws a
 * NullPointerException naming that id when it is absent.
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

public final class TrackChaptersDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MinMaxNumberPicker chaptersPicker;

  public TrackChaptersDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MinMaxNumberPicker chaptersPicker) {
    this.rootView = rootView;
    this.chaptersPicker = chaptersPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackChaptersDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackChaptersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.track_chapters_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackChaptersDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chapters_picker;
      // The result is assigned to a MinMaxNumberPicker without a check, so a view of another type
      // under this id fails with ClassCastException rather than with the missing-view error.
      MinMaxNumberPicker chaptersPicker = ViewBindings.findChildViewById(rootView, id);
      if (chaptersPicker == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new TrackChaptersDialogBinding((LinearLayout) rootView, chaptersPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
