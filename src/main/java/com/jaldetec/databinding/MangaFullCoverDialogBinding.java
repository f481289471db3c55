/*
 * Holds the app bar, toolbar and page image view of the manga_full_cover_dialog layout under a
 * ConstraintLayout root. inflate creates the tree, and bind looks up the three children in order,
 * returning a holder only when all are present.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.jaldetec.R;

import org.zaltenor.ui.reader.viewer.ReaderPageImageView;

public final class MangaFullCoverDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ReaderPageImageView container;

  @NonNull
  public final MaterialToolbar toolbar;

  public MangaFullCoverDialogBinding(ConstraintLayout rootView,
      AppBarLayout appbar, ReaderPageImageView container,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MangaFullCoverDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MangaFullCoverDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true requires a non-null parent because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.manga_full_cover_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MangaFullCoverDialogBinding bind(@NonNull View rootView) {
    // id holds the last required view looked up, reported if it is missing.
    int id;
    // Lookups run appbar, container, toolbar; the first one not found ends the block, and its ID,
    // still in id, is turned into a resource name for the NullPointerException message.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.container;
      // The view under this ID must be a ReaderPageImageView: the generic result is cast on
      // assignment, so a view of another type surfaces as a ClassCastException here.
      ReaderPageImageView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new MangaFullCoverDialogBinding((ConstraintLayout) rootView, appbar, container,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
