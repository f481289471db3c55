/*
 * Binds the reader_reading_mode_settings layout, whose NestedScrollView root holds two included
 * sub-layouts next to its own views. bind finds the plain views by ID. For each include, it finds
 * the include's root view and passes it to that layout's own bind. The result nests
 * ReaderPagerSettingsBinding and ReaderWebtoonSettingsBinding instances over parts of the same
 * view tree.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

import org.zaltenor.widget.MaterialSpinnerView;

public final class ReaderReadingModeSettingsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView forThisSeriesPrefs;

  /**
   * A child binding over the included pager layout; that layout's views are reached through it
   * rather than as fields of this class.
   */
  @NonNull
  public final ReaderPagerSettingsBinding pagerPrefsGroup;

  @NonNull
  public final MaterialSpinnerView rotationMode;

  @NonNull
  public final MaterialSpinnerView viewer;

  @NonNull
  public final ReaderWebtoonSettingsBinding webtoonPrefsGroup;

  public ReaderReadingModeSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView forThisSeriesPrefs, @NonNull ReaderPagerSettingsBinding pagerPrefsGroup,
      @NonNull MaterialSpinnerView rotationMode, @NonNull MaterialSpinnerView viewer,
      @NonNull ReaderWebtoonSettingsBinding webtoonPrefsGroup) {
    this.rootView = rootView;
    this.forThisSeriesPrefs = forThisSeriesPrefs;
    this.pagerPrefsGroup = pagerPrefsGroup;
    this.rotationMode = rotationMode;
    this.viewer = viewer;
    this.webtoonPrefsGroup = webtoonPrefsGroup;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderReadingModeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderReadingModeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the scroll view root. The next step attaches it if
    // asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.reader_reading_mode_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderReadingModeSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.for_this_series_prefs;
      TextView forThisSeriesPrefs = ViewBindings.findChildViewById(rootView, id);
      if (forThisSeriesPrefs == null) {
        break missingId;
      }

      id = R.id.pager_prefs_group;
      // Found as a plain View because it is the root of an include; the child binding's cast
      // checks its type.
      View pagerPrefsGroup = ViewBindings.findChildViewById(rootView, id);
      if (pagerPrefsGroup == null) {
        break missingId;
      }
      // The nested bind searches only within this subtree, so IDs also used in the webtoon
      // include, such as dual_page_split, resolve to the pager copies. A child missing there
      // throws from the nested bind with the child's ID, before rotation_mode and later views are
      // checked.
      ReaderPagerSettingsBinding binding_pagerPrefsGroup = ReaderPagerSettingsBinding.bind(pagerPrefsGroup);

      id = R.id.rotation_mode;
      MaterialSpinnerView rotationMode = ViewBindings.findChildViewById(rootView, id);
      if (rotationMode == null) {
        break missingId;
      }

      id = R.id.viewer;
      MaterialSpinnerView viewer = ViewBindings.findChildViewById(rootView, id);
      if (viewer == null) {
        break missingId;
      }

      id = R.id.webtoon_prefs_group;
      View webtoonPrefsGroup = ViewBindings.findChildViewById(rootView, id);
      if (webtoonPrefsGroup == null) {
        break missingId;
      }
      // This is the same delegation as for the pager include. It is the last step, so every
      // required view has been found once it returns.
      ReaderWebtoonSettingsBinding binding_webtoonPrefsGroup = ReaderWebtoonSettingsBinding.bind(webtoonPrefsGroup);

      return new ReaderReadingModeSettingsBinding((NestedScrollView) rootView, forThisSeriesPrefs,
          binding_pagerPrefsGroup, rotationMode, viewer, binding_webtoonPrefsGroup);
    }
    // id names the missing view of this layout. A failure inside an include never reaches here,
    // because the nested bind throws first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
