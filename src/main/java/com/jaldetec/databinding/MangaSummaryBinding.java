/*
 * Holds direct references to the views of the manga_summary layout, so callers reach them through
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each of seven child views by id and passes them, with the root, to the
 * constructor. The resulting fields are final and never reassigned. A layout that lacks any of
 * those ids fails in bind with a NullPointerException naming the missing id, so a binding exists
 * only when every view was found.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.jaldetec.R;

public final class MangaSummaryBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and bind casts the passed view to this type,
   * so any other root type fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View descriptionScrim;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ChipGroup tagChipsExpanded;

  @NonNull
  public final ChipGroup tagChipsShrunk;

  @NonNull
  public final HorizontalScrollView tagChipsShrunkContainer;

  @NonNull
  public final ImageButton toggleMore;

  @NonNull
  public final View toggleMoreScrim;

  /**
   * Stores the views as given, with no checks of its own; only bind guarantees that each argument
   * was found in the same tree.
   */
  public MangaSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull View descriptionScrim,
      @NonNull TextView descriptionText, @NonNull ChipGroup tagChipsExpanded,
      @NonNull ChipGroup tagChipsShrunk,
      @NonNull HorizontalScrollView tagChipsShrunkContainer, @NonNull ImageButton toggleMore,
      @NonNull View toggleMoreScrim) {
    this.rootView = rootView;
    this.descriptionScrim = descriptionScrim;
    this.descriptionText = descriptionText;
    this.tagChipsExpanded = tagChipsExpanded;
    this.tagChipsShrunk = tagChipsShrunk;
    this.tagChipsShrunkContainer = tagChipsShrunkContainer;
    this.toggleMore = toggleMore;
    this.toggleMoreScrim = toggleMoreScrim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MangaSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree detached, with no parent to derive its root's layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MangaSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters while deferring
    // the add, so bind receives the layout's root rather than the parent; a true attachToParent
    // therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.manga_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MangaSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null the break leaves id
    // holding that view's id; checks run in field order, so if both tag_chips_shrunk and
    // toggle_more are absent the message names tag_chips_shrunk.
    missingId: {
      id = R.id.description_scrim;
      View descriptionScrim = ViewBindings.findChildViewById(rootView, id);
      if (descriptionScrim == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tag_chips_expanded;
      ChipGroup tagChipsExpanded = ViewBindings.findChildViewById(rootView, id);
      if (tagChipsExpanded == null) {
        break missingId;
      }

      id = R.id.tag_chips_shrunk;
      ChipGroup tagChipsShrunk = ViewBindings.findChildViewById(rootView, id);
      if (tagChipsShrunk == null) {
        break missingId;
      }

      id = R.id.tag_chips_shrunk_container;
      HorizontalScrollView tagChipsShrunkContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagChipsShrunkContainer == null) {
        break missingId;
      }

      id = R.id.toggle_more;
      ImageButton toggleMore = ViewBindings.findChildViewById(rootView, id);
      if (toggleMore == null) {
        break missingId;
      }

      id = R.id.toggle_more_scrim;
      View toggleMoreScrim = ViewBindings.findChildViewById(rootView, id);
      if (toggleMoreScrim == null) {
        break missingId;
      }

      return new MangaSummaryBinding((ConstraintLayout) rootView, descriptionScrim, descriptionText,
          tagChipsExpanded, tagChipsShrunk, tagChipsShrunkContainer, toggleMore, toggleMoreScrim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
