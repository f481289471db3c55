/*
 * Binds the e-paper dialog layout: inflate builds R.layout.dialog_manga_epaper, bind finds its
 * single DetailSeekBar by id, and the constructor keeps it with the NestedScrollView root that
 * getRoot returns.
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

public final class DialogMangaEpaperBinding implements ViewBinding {
  @NonNull
  public final DetailSeekBar dsbEpaper;

  public final NestedScrollView rootView;

  public DialogMangaEpaperBinding(@NonNull NestedScrollView rootView,
      @NonNull DetailSeekBar dsbEpaper) {
    this.rootView = rootView;
    this.dsbEpaper = dsbEpaper;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMangaEpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied until the caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMangaEpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are resolved; attaching is left to addView
    // below, so the value handed to bind is always the root, never parent.
    View root = inflater.inflate(R.layout.dialog_manga_epaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMangaEpaperBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.dsb_epaper;
      DetailSeekBar dsbEpaper = ViewBindings.findChildViewById(rootView, id);
      if (dsbEpaper == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; bind on a view of another type fails at this cast.
      return new DialogMangaEpaperBinding((NestedScrollView) rootView, dsbEpaper);
    }
    // With only one lookup, any failure here names dsb_epaper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
