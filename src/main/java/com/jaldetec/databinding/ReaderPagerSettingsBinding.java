/*
 * Gives typed access to the views of the reader_pager_settings layout. inflate builds the view
 * tree and hands its root to bind, which finds each required child by ID and passes them all to
 * the constructor. The object holds only final references and keeps no other state. It can wrap a
 * freshly inflated tree or one that already exists, such as the included copy that
 * ReaderReadingModeSettingsBinding passes in.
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

public final class ReaderPagerSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial cropBorders;

  @NonNull
  public final SwitchMaterial dualPageInvert;

  @NonNull
  public final SwitchMaterial dualPageSplit;

  @NonNull
  public final SwitchMaterial landscapeZoom;

  @NonNull
  public final SwitchMaterial navigatePan;

  @NonNull
  public final MaterialSpinnerView pagerNav;

  @NonNull
  public final TextView pagerPrefs;

  @NonNull
  public final MaterialSpinnerView scaleType;

  @NonNull
  public final MaterialSpinnerView tappingInverted;

  /**
   * A ConstraintLayout Group does not contain its views; it applies visibility changes to every
   * view it references at once.
   */
  @NonNull
  public final Group tappingPrefsGroup;

  @NonNull
  public final MaterialSpinnerView zoomStart;

  /**
   * Stores the views as given. A caller other than bind must pass children of the same tree as
   * rootView, because the constructor does not check this.
   */
  public ReaderPagerSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial cropBorders, @NonNull SwitchMaterial dualPageInvert,
      @NonNull SwitchMaterial dualPageSplit, @NonNull SwitchMaterial landscapeZoom,
      @NonNull SwitchMaterial navigatePan, @NonNull MaterialSpinnerView pagerNav,
      @NonNull TextView pagerPrefs, @NonNull MaterialSpinnerView scaleType,
      @NonNull MaterialSpinnerView tappingInverted, @NonNull Group tappingPrefsGroup,
      @NonNull MaterialSpinnerView zoomStart) {
    this.rootView = rootView;
    this.cropBorders = cropBorders;
    this.dualPageInvert = dualPageInvert;
    this.dualPageSplit = dualPageSplit;
    this.landscapeZoom = landscapeZoom;
    this.navigatePan = navigatePan;
    this.pagerNav = pagerNav;
    this.pagerPrefs = pagerPrefs;
    this.scaleType = scaleType;
    this.tappingInverted = tappingInverted;
    this.tappingPrefsGroup = tappingPrefsGroup;
    this.zoomStart = zoomStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderPagerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds getRoot() to a container where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderPagerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent.
    // The parent is still used to build matching layout params.
    View root = inflater.inflate(R.layout.reader_pager_settings, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so the returned binding wraps the same root that now sits in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ReaderPagerSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID being sought.
    // Only a full pass reaches the return inside the block.
    missingId: {
      id = R.id.crop_borders;
      SwitchMaterial cropBorders = ViewBindings.findChildViewById(rootView, id);
      if (cropBorders == null) {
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

      id = R.id.landscape_zoom;
      SwitchMaterial landscapeZoom = ViewBindings.findChildViewById(rootView, id);
      if (landscapeZoom == null) {
        break missingId;
      }

      id = R.id.navigate_pan;
      SwitchMaterial navigatePan = ViewBindings.findChildViewById(rootView, id);
      if (navigatePan == null) {
        break missingId;
      }

      id = R.id.pager_nav;
      MaterialSpinnerView pagerNav = ViewBindings.findChildViewById(rootView, id);
      if (pagerNav == null) {
        break missingId;
      }

      id = R.id.pager_prefs;
      TextView pagerPrefs = ViewBindings.findChildViewById(rootView, id);
      if (pagerPrefs == null) {
        break missingId;
      }

      id = R.id.scale_type;
      MaterialSpinnerView scaleType = ViewBindings.findChildViewById(rootView, id);
      if (scaleType == null) {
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

      id = R.id.zoom_start;
      MaterialSpinnerView zoomStart = ViewBindings.findChildViewById(rootView, id);
      if (zoomStart == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ReaderPagerSettingsBinding((LinearLayout) rootView, cropBorders, dualPageInvert,
          dualPageSplit, landscapeZoom, navigatePan, pagerNav, pagerPrefs, scaleType,
          tappingInverted, tappingPrefsGroup, zoomStart);
    }
    // This line is reached only through a break. For example, if dual_page_split is absent, id is
    // R.id.dual_page_split and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
