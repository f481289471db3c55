/*
 * Holds typed references to the views of the about_controller layout: a LinearLayout root, a cover
 * image, a nested title-bar binding and two text views. bind looks each child up by id and throws
 * if one is absent. inflate creates the layout and then calls bind.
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

public final class AboutControllerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView dhCover;

  @NonNull
  public final ActivityAppBaseTitleBinding title;

  @NonNull
  public final TextView tvname;

  @NonNull
  public final TextView tvversionname;

  public AboutControllerBinding(@NonNull LinearLayout rootView, @NonNull ImageView dhCover,
      @NonNull ActivityAppBaseTitleBinding title, @NonNull TextView tvname,
      @NonNull TextView tvversionname) {
    this.rootView = rootView;
    this.dhCover = dhCover;
    this.title = title;
    this.tvname = tvname;
    this.tvversionname = tvversionname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout params; the view is then
    // added to the parent with addView when attachToParent is true.
    View root = inflater.inflate(R.layout.about_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutControllerBinding bind(@NonNull View rootView) {
    int id;
    // Checks children in order, storing each id in id before the lookup. The first missing view
    // breaks out of the block with id still naming it, so the exception reports that view.
    missingId: {
      id = R.id.dhCover;
      ImageView dhCover = ViewBindings.findChildViewById(rootView, id);
      if (dhCover == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title child is wrapped in its own ActivityAppBaseTitleBinding, whose bind does the
      // lookups inside the title layout.
      ActivityAppBaseTitleBinding binding_title = ActivityAppBaseTitleBinding.bind(title);

      id = R.id.tvname;
      TextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      id = R.id.tvversionname;
      TextView tvversionname = ViewBindings.findChildViewById(rootView, id);
      if (tvversionname == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new AboutControllerBinding((LinearLayout) rootView, dhCover, binding_title, tvname,
          tvversionname);
    }
    // For example, if tvname is absent after dhCover and title were found, the message ends with
    // tvname's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
