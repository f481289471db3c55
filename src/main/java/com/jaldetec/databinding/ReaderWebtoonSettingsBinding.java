/*
 * Binds the reader_webtoon_settings layout to typed fields, following the same path as the pager
 * settings binding. inflate creates the LinearLayout root detached and optionally attaches it to a
 * parent. bind then finds eight required children and builds a holder of final references.
 * ReaderReadingModeSettingsBinding also calls bind directly on its included copy, so bind must
 * work on any tree whose root is a LinearLayout containing these IDs.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.jaldetec.R;

import org.zaltenor.widget.MaterialSpinnerView;

public final class ReaderWebtoonSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Unlike the pager layout, this switch uses the crop_borders_webtoon ID, so a crop_borders
   * lookup does not find it.
   */
  @NonNull
  public final SwitchMaterial cropBordersWebtoon;

  /**
   * Shares its ID with the pager layout's switch. The two stay distinct only because each bind
   * searches its own subtree.
   */
  @NonNull
  public final SwitchMaterial dualPageInvert;

  @NonNull
  public final SwitchMaterial dualPageSplit;

  @NonNull
  public final MaterialSpinnerView tappingInverted;

  @NonNull
  public final Group tappingPrefsGroup;

  @NonNull
  public final MaterialSpinnerView webtoonNav;

  @NonNull
  public final TextView webtoonPrefs;

  @NonNull
  public final MaterialSpinnerView webtoonSidePadding;

  /**
   * Stores the views as given, in the same order in which bind finds them.
   */
  public ReaderWebtoonSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial cropBordersWebtoon, @NonNull SwitchMaterial dualPageInvert,
      @NonNull SwitchMaterial dualPageSplit, @NonNull MaterialSpinnerView tappingInverted,
      @NonNull Group tappingPrefsGroup, @NonNull MaterialSpinnerView webtoonNav,
      @NonNull TextView webtoonPrefs, @NonNull MaterialSpinnerView webtoonSidePadding) {
    this.rootView = rootView;
    this.cropBordersWebtoon = cropBordersWebtoon;
    this.dualPageInvert = dualPageInvert;
    this.dualPageSplit = dualPageSplit;
    this.tappingInverted = tappingInverted;
    this.tappingPrefsGroup = tappingPrefsGroup;
    this.webtoonNav = webtoonNav;
    this.webtoonPrefs = webtoonPrefs;
    this.webtoonSidePadding = webtoonSidePadding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderWebtoonSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and no attachment, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderWebtoonSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while still returning this layout's LinearLayout root, which bind needs.
    View root = inflater.inflate(R.layout.reader_webtoon_settings, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderWebtoonSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each step sets id before searching, so a break leaves id at the first absent view. For
    // example, if webtoon_nav is missing, the five earlier views were found and id is
    // R.id.webtoon_nav.
    missingId: {
      id = R.id.crop_borders_webtoon;
      SwitchMaterial cropBordersWebtoon = ViewBindings.findChildViewById(rootView, id);
      if (cropBordersWebtoon == null) {
        break missingId;
      }

      id = R.id.dual_page_invert;
      SwitchMaterial dualPageInvert = ViewBindings.findChildViewById(rootView, id);
      if (dualPageInvert == null) {
        break missingId;
      }

      id = R.id.dual_page_split;
      SwitchMaterial dualPageSplit = ViewBindings.findChildViewById(rootView, id);
      if (dualPageSplit == null) {
        break missingId;
      }

      id = R.id.tapping_inverted;
      MaterialSpinnerView tappingInverted = ViewBindings.findChildViewById(rootView, id);
      if (tappingInverted == null) {
        break missingId;
      }

      id = R.id.tapping_prefs_group;
      Group tappingPrefsGroup = ViewBindings.findChildViewById(rootView, id);
      if (tappingPrefsGroup == null) {
        break missingId;
      }

      id = R.id.webtoon_nav;
      MaterialSpinnerView webtoonNav = ViewBindings.findChildViewById(rootView, id);
      if (webtoonNav == null) {
        break missingId;
      }

      id = R.id.webtoon_prefs;
      TextView webtoonPrefs = ViewBindings.findChildViewById(rootView, id);
      if (webtoonPrefs == null) {
        break missingId;
      }

      id = R.id.webtoon_side_padding;
      MaterialSpinnerView webtoonSidePadding = ViewBindings.findChildViewById(rootView, id);
      if (webtoonSidePadding == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; an include whose root is another type
      // throws ClassCastException here.
      return new ReaderWebtoonSettingsBinding((LinearLayout) rootView, cropBordersWebtoon,
          dualPageInvert, dualPageSplit, tappingInverted, tappingPrefsGroup, webtoonNav,
          webtoonPrefs, webtoonSidePadding);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
