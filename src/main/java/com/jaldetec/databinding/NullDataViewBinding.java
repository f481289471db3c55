/*
 * Binds the null_data_view layout into a holder of its LinearLayout root, a child LinearLayout, an
 * ImageView and a TextView. inflate builds the tree and hands it to bind. bind checks three child
 * IDs in a fixed order and throws for the first one absent. The ll field is not looked up: it is
 * the root itself, so ll and rootView always refer to the same object.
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

import com.jaldetec.R;

public final class NullDataViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ImageView textFace;

  @NonNull
  public final TextView textLabel;

  public NullDataViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionsContainer, @NonNull LinearLayout ll,
      @NonNull ImageView textFace, @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.ll = ll;
    this.textFace = textFace;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NullDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NullDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching, and attachment happens only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.null_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NullDataViewBinding bind(@NonNull View rootView) {
    // Any required view that is missing jumps to the error below with its ID.
    int id;
    // Lookups run in the order actions_container, text_face, text_label. id always holds the ID
    // just tried, so the error below names the first one that is missing.
    missingId: {
      id = R.id.actions_container;
      LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      // ll is taken from the root by cast rather than by ID, because findChildViewById searches
      // only below the view it is given. A root that is not a LinearLayout throws
      // ClassCastException here, before text_face is checked.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.text_face;
      ImageView textFace = ViewBindings.findChildViewById(rootView, id);
      if (textFace == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      return new NullDataViewBinding((LinearLayout) rootView, actionsContainer, ll, textFace,
          textLabel);
    }
    // If only the label is missing, the message ends with the resource name in
    // package:id/text_label form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
