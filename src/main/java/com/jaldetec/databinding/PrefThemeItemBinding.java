/*
 * Holds typed references to the LinearLayout root and ten descendant views of the pref_theme_item
 * layout. The two inflate overloads create the view, optionally attach it to a parent, and then
 * hand it to bind. bind can also be used on a view that is already inflated. It resolves each id
 * one after another and throws on the first missing view, so every field of a returned binding is
 * non-null and callers can use them without checks.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jaldetec.R;

public final class PrefThemeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout badges;

  @NonNull
  public final MaterialCardView bottomNav;

  @NonNull
  public final MaterialCardView bottomNavSelectedItem;

  @NonNull
  public final MaterialCardView bottomNavUnselectedItem;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final MaterialCardView coverContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final MaterialCardView themeCard;

  /**
   * Declared as plain View, so whatever view class the layout places at top_nav is accepted.
   */
  @NonNull
  public final View topNav;

  @NonNull
  public final MaterialCardView topNavText;

  public PrefThemeItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout badges,
      @NonNull MaterialCardView bottomNav, @NonNull MaterialCardView bottomNavSelectedItem,
      @NonNull MaterialCardView bottomNavUnselectedItem, @NonNull Guideline centerGuideline,
      @NonNull MaterialCardView coverContainer, @NonNull TextView name,
      @NonNull MaterialCardView themeCard, @NonNull View topNav, @NonNull MaterialCardView topNavText) {
    this.rootView = rootView;
    this.badges = badges;
    this.bottomNav = bottomNav;
    this.bottomNavSelectedItem = bottomNavSelectedItem;
    this.bottomNavUnselectedItem = bottomNavUnselectedItem;
    this.centerGuideline = centerGuideline;
    this.coverContainer = coverContainer;
    this.name = name;
    this.themeCard = themeCard;
    this.topNav = topNav;
    this.topNavText = topNavText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root instead of the parent, which bind needs; the
    // parent's layout params still apply, and attaching is done separately below.
    View root = inflater.inflate(R.layout.pref_theme_item, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefThemeItemBinding bind(@NonNull View rootView) {
    // Always holds the id currently being searched, so when the block is left early it identifies
    // the missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss: if both name and top_nav were
      // absent, only name would be reported, because it is checked earlier.
      id = R.id.badges;
      LinearLayout badges = ViewBindings.findChildViewById(rootView, id);
      if (badges == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      MaterialCardView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.bottom_nav_selected_item;
      MaterialCardView bottomNavSelectedItem = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavSelectedItem == null) {
        break missingId;
      }

      id = R.id.bottom_nav_unselected_item;
      MaterialCardView bottomNavUnselectedItem = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavUnselectedItem == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.cover_container;
      MaterialCardView coverContainer = ViewBindings.findChildViewById(rootView, id);
      if (coverContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.theme_card;
      MaterialCardView themeCard = ViewBindings.findChildViewById(rootView, id);
      if (themeCard == null) {
        break missingId;
      }

      id = R.id.top_nav;
      // No narrower type is required here, so this check fails only when no view at all carries
      // the top_nav id.
      View topNav = ViewBindings.findChildViewById(rootView, id);
      if (topNav == null) {
        break missingId;
      }

      id = R.id.top_nav_text;
      MaterialCardView topNavText = ViewBindings.findChildViewById(rootView, id);
      if (topNavText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new PrefThemeItemBinding((LinearLayout) rootView, badges, bottomNav,
          bottomNavSelectedItem, bottomNavUnselectedItem, centerGuideline, coverContainer, name,
          themeCard, topNav, topNavText);
    }
    // Resolves the failing id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
