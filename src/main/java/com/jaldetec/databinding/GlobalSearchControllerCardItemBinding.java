/*
 * Binds a single result tile shown inside a search section: a cover image, a title, a favorite
 * text, a badges container, a card FrameLayout and a circular progress indicator under a
 * ConstraintLayout root. inflate creates the tile and bind resolves its six children by id, in the
 * order written, throwing on the first one that cannot be found. The constructor stores the views
 * as given, so fields reflect exactly what bind located.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.jaldetec.R;

/**
 * 搜索item
 */
public final class GlobalSearchControllerCardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout badges;

  @NonNull
  public final FrameLayout card;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView favoriteText;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final TextView title;

  public GlobalSearchControllerCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout badges, @NonNull FrameLayout card, @NonNull ImageView cover,
      @NonNull TextView favoriteText, @NonNull CircularProgressIndicator progress,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.badges = badges;
    this.card = card;
    this.cover = cover;
    this.favoriteText = favoriteText;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSearchControllerCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSearchControllerCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the tile instead of the parent; adding to
    // the parent is done explicitly afterwards.
    View root = inflater.inflate(R.layout.global_search_controller_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSearchControllerCardItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // A null lookup breaks out with id naming the failed view; for example, a layout without
    // R.id.cover stops after badges and card were found, and the error reports the cover id.
    missingId: {
      id = R.id.badges;
      LinearLayout badges = ViewBindings.findChildViewById(rootView, id);
      if (badges == null) {
        break missingId;
      }

      id = R.id.card;
      FrameLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.favorite_text;
      TextView favoriteText = ViewBindings.findChildViewById(rootView, id);
      if (favoriteText == null) {
        break missingId;
      }

      // The same progress id is a FrameLayout in the search screen layout, so each binding relies
      // on its own layout declaring the matching class here.
      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six children exist; the root must be a ConstraintLayout for this
      // cast to succeed.
      return new GlobalSearchControllerCardItemBinding((ConstraintLayout) rootView, badges, card,
          cover, favoriteText, progress, title);
    }
    // Only the break paths reach here, so id always holds the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
