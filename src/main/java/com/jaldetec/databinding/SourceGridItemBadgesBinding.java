/*
 * Wraps the inflated source_grid_item_badges layout and holds typed, final references to its root
 * LinearLayout and its seven descendant views, so callers read fields instead of searching by id.
 * Both inflate overloads end in bind. bind resolves every field once, in a fixed order, and fails
 * fast on the first id it cannot find. The object keeps no other state than these references.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class SourceGridItemBadgesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final TextView favoriteText;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final LinearLayout leftBadges;

  @NonNull
  public final TextView localText;

  @NonNull
  public final LinearLayout rightBadges;

  @NonNull
  public final TextView unreadText;

  /**
   * Stores the given views as they are, with no checks. Only bind verifies that the views exist,
   * so calling this constructor directly skips the missing-view error.
   */
  public SourceGridItemBadgesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView downloadText, @NonNull TextView favoriteText,
      @NonNull TextView languageText, @NonNull LinearLayout leftBadges,
      @NonNull TextView localText, @NonNull LinearLayout rightBadges,
      @NonNull TextView unreadText) {
    this.rootView = rootView;
    this.downloadText = downloadText;
    this.favoriteText = favoriteText;
    this.languageText = languageText;
    this.leftBadges = leftBadges;
    this.localText = localText;
    this.rightBadges = rightBadges;
    this.unreadText = unreadText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SourceGridItemBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build LayoutParams from, so the root's
    // layout width and height attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourceGridItemBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent only supplies layout params, and the view
    // is attached by hand below. This keeps root as the layout's own root view, which is what bind
    // expects, rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.source_grid_item_badges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourceGridItemBadgesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.left_badges;
      LinearLayout leftBadges = ViewBindings.findChildViewById(rootView, id);
      if (leftBadges == null) {
        break missingId;
      }

      id = R.id.local_text;
      TextView localText = ViewBindings.findChildViewById(rootView, id);
      if (localText == null) {
        break missingId;
      }

      id = R.id.right_badges;
      LinearLayout rightBadges = ViewBindings.findChildViewById(rootView, id);
      if (rightBadges == null) {
        break missingId;
      }

      id = R.id.unread_text;
      TextView unreadText = ViewBindings.findChildViewById(rootView, id);
      if (unreadText == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout. A root of another type throws ClassCastException
      // here, after every lookup has already passed.
      return new SourceGridItemBadgesBinding((LinearLayout) rootView, downloadText, favoriteText,
          languageText, leftBadges, localText, rightBadges, unreadText);
    }
    // The id still holds the value of the lookup that failed, so the message names that view, for
    // example "com.jaldetec:id/local_text".
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throws, bind never returns a binding with a null field, which keeps the
    // @NonNull promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
