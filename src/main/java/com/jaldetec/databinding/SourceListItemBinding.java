/*
 * Wraps the source_list_item layout: a ConstraintLayout root with eight descendants, held as final
 * typed fields. These are the LinearLayout badges, a ShapeableImageView thumbnail and six
 * TextViews. inflate builds the view tree and hands it to bind. bind looks up the eight ids in a
 * fixed order, stops at the first one that is missing and throws with its resource name. Otherwise
 * it returns a binding whose fields are all non-null.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jaldetec.R;

/**
 * Each field is filled only through bind or the constructor and is final, so a binding always
 * refers to the same views it was created with.
 */
public final class SourceListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout badges;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final TextView favoriteText;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final TextView localText;

  @NonNull
  public final ShapeableImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unreadText;

  public SourceListItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout badges,
      @NonNull TextView downloadText, @NonNull TextView favoriteText,
      @NonNull TextView languageText, @NonNull TextView localText,
      @NonNull ShapeableImageView thumbnail, @NonNull TextView title,
      @NonNull TextView unreadText) {
    this.rootView = rootView;
    this.badges = badges;
    this.downloadText = downloadText;
    this.favoriteText = favoriteText;
    this.languageText = languageText;
    this.localText = localText;
    this.thumbnail = thumbnail;
    this.title = title;
    this.unreadText = unreadText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SourceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are generated from the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so root stays the layout's root rather than the parent.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.source_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourceListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, and that order decides which id is reported. For example, if
      // both badges and title were absent, the exception would name badges and title would never
      // be looked up.
      id = R.id.badges;
      LinearLayout badges = ViewBindings.findChildViewById(rootView, id);
      if (badges == null) {
        break missingId;
      }

      id = R.id.download_text;
      TextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.favorite_text;
      TextView favoriteText = ViewBindings.findChildViewById(rootView, id);
      if (favoriteText == null) {
        break missingId;
      }

      id = R.id.language_text;
      TextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      id = R.id.local_text;
      TextView localText = ViewBindings.findChildViewById(rootView, id);
      if (localText == null) {
        break missingId;
      }

      // thumbnail must be a ShapeableImageView or a subclass of it. A view of another type with
      // this id throws ClassCastException at this assignment rather than the named-id error.
      id = R.id.thumbnail;
      ShapeableImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unread_text;
      TextView unreadText = ViewBindings.findChildViewById(rootView, id);
      if (unreadText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SourceListItemBinding((ConstraintLayout) rootView, badges, downloadText,
          favoriteText, languageText, localText, thumbnail, title, unreadText);
    }
    // id still holds the lookup that failed. For example, if every view but unread_text is
    // present, the loop reaches the last lookup and breaks, and the message ends with
    // "com.jaldetec:id/unread_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
