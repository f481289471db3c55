/*
 * Holds typed references to the views of the track_search_dialog layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads, both of which end in bind, or passes an already inflated root straight to bind. bind
 * resolves each required child by ID and builds an instance only when all of them are present.
 * Otherwise it throws, naming the first ID that failed. Every field is final and set once in the
 * constructor, so an instance always reflects a single inflated view tree.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldetec.R;

import org.zaltenor.widget.AutofitRecyclerView;
import org.zaltenor.widget.TachiyomiTextInputEditText;

public final class TrackSearchDialogBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextView message;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final TextInputLayout titleInput;

  @NonNull
  public final TachiyomiTextInputEditText titleInputEditText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Button trackBtn;

  @NonNull
  public final AutofitRecyclerView trackSearchRecyclerview;

  public TrackSearchDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout container, @NonNull TextView message,
      @NonNull CircularProgressIndicator progress, @NonNull TextInputLayout titleInput,
      @NonNull TachiyomiTextInputEditText titleInputEditText, @NonNull MaterialToolbar toolbar,
      @NonNull Button trackBtn, @NonNull AutofitRecyclerView trackSearchRecyclerview) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
    this.message = message;
    this.progress = progress;
    this.titleInput = titleInput;
    this.titleInputEditText = titleInputEditText;
    this.toolbar = toolbar;
    this.trackBtn = trackBtn;
    this.trackSearchRecyclerview = trackSearchRecyclerview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root gets no layout parameters from a parent and is not
    // attached, so the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, with parent only supplying layout parameters.
    // Attaching is done by hand below so that bind receives the layout's own root, not the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.track_search_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackSearchDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, which skips the return and falls through to the
    // throw while id still holds the ID that failed. Example: if appbar and message resolve but
    // progress does not, id is R.id.progress at the break, and the exception names that resource.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The root itself is the container, so it is taken by a cast rather than looked up among the
      // children. A root that is not a CoordinatorLayout fails here with ClassCastException
      // instead of the missing-view exception, but only after appbar has been found.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title_input;
      TextInputLayout titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.title_input_edit_text;
      TachiyomiTextInputEditText titleInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (titleInputEditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.track_btn;
      Button trackBtn = ViewBindings.findChildViewById(rootView, id);
      if (trackBtn == null) {
        break missingId;
      }

      id = R.id.track_search_recyclerview;
      AutofitRecyclerView trackSearchRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (trackSearchRecyclerview == null) {
        break missingId;
      }

      return new TrackSearchDialogBinding((CoordinatorLayout) rootView, appbar, container, message,
          progress, titleInput, titleInputEditText, toolbar, trackBtn, trackSearchRecyclerview);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which is appended to
    // the message so the failure is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
