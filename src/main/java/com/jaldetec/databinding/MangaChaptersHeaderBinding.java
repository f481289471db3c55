/*
 * Gives typed access to the filter button and label of the manga_chapters_header layout, whose
 * root is a ConstraintLayout. inflate creates the views from the layout and hands the root to
 * bind, which finds both children by ID and fails with the missing view's resource name if either
 * is absent.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class MangaChaptersHeaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnChaptersFilter;

  @NonNull
  public final TextView chaptersLabel;

  public MangaChaptersHeaderBinding(ConstraintLayout rootView,
      ImageButton btnChaptersFilter, TextView chaptersLabel) {
    this.rootView = rootView;
    this.btnChaptersFilter = btnChaptersFilter;
    this.chaptersLabel = chaptersLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MangaChaptersHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MangaChaptersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards only if asked; a true attachToParent
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.manga_chapters_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MangaChaptersHeaderBinding bind(@NonNull View rootView) {
    // id holds the last required view looked up, reported if it is missing.
    int id;
    // The first missing view wins: if btn_chapters_filter is absent the label is never looked up,
    // and id still names the button when the block is left.
    missingId: {
      id = R.id.btn_chapters_filter;
      ImageButton btnChaptersFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnChaptersFilter == null) {
        break missingId;
      }

      id = R.id.chapters_label;
      TextView chaptersLabel = ViewBindings.findChildViewById(rootView, id);
      if (chaptersLabel == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new MangaChaptersHeaderBinding((ConstraintLayout) rootView, btnChaptersFilter,
          chaptersLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
