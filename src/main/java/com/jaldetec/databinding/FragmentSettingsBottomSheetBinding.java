/*
 * Holds typed references to the views of the fragment_settings_bottom_sheet layout, so callers can
 * reach its buttons, switches and text views without doing their own lookups. A caller can inflate
 * the layout through one of the inflate methods, which hand the new tree to bind. A caller can
 * also pass an already inflated tree straight to bind. bind resolves all nineteen child views by
 * id in a fixed order and builds the binding only when every one is present; otherwise it throws.
 * All fields are final and set once, so a binding always refers to the same view tree.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.jaldetec.R;

/**
 * Implements ViewBinding so that generic code can get the top-level view through getRoot without
 * knowing this concrete type.
 */
public final class FragmentSettingsBottomSheetBinding implements ViewBinding {
  /**
   * The top-level view of the layout. bind casts the passed view to LinearLayout, so the root of
   * the tree must be of that type.
   */
  public final LinearLayout root;

  @NonNull
  public final ImageButton btn1;

  @NonNull
  public final ImageButton btn2;

  @NonNull
  public final ImageButton btn3;

  @NonNull
  public final ImageButton btn4;

  @NonNull
  public final MaterialButton btnDropdown;

  @NonNull
  public final ImageButton btnMenuClose;

  @NonNull
  public final SwitchMaterial dualPageMode;

  @NonNull
  public final SwitchMaterial dualPageSplitInvert;

  /**
   * Note the type: this is a LinearLayout, while dualPageSplitInvert, whose name is close to this
   * one, is a SwitchMaterial.
   */
  @NonNull
  public final LinearLayout dualSplitInvertPage;

  @NonNull
  public final SwitchMaterial hideStatusBarSwitch;

  @NonNull
  public final SwitchMaterial leftHandModeSwitch;

  @NonNull
  public final TextView leftHandModeText;

  @NonNull
  public final TextView pageNavigate;

  @NonNull
  public final SwitchMaterial pageNavigateSwitch;

  @NonNull
  public final TextView readingMode;

  @NonNull
  public final TextView settingTitle;

  @NonNull
  public final SwitchMaterial showStatus;

  @NonNull
  public final SwitchMaterial volumeKeysSwitch;

  @NonNull
  public final TextView volumeKeysText;

  /**
   * Only stores the references it is given and checks nothing, so callers that bypass bind must
   * supply non-null views themselves; the parameter order matches the call in bind.
   */
  public FragmentSettingsBottomSheetBinding(LinearLayout root, ImageButton btn1,
      ImageButton btn2, ImageButton btn3, ImageButton btn4, MaterialButton btnDropdown,
      ImageButton btnMenuClose, SwitchMaterial dualPageMode, SwitchMaterial dualPageSplitInvert,
      LinearLayout dualSplitInvertPage, SwitchMaterial hideStatusBarSwitch,
      SwitchMaterial leftHandModeSwitch, TextView leftHandModeText, TextView pageNavigate,
      SwitchMaterial pageNavigateSwitch, TextView readingMode, TextView settingTitle,
      SwitchMaterial showStatus, SwitchMaterial volumeKeysSwitch, TextView volumeKeysText) {
    this.root = root;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btnDropdown = btnDropdown;
    this.btnMenuClose = btnMenuClose;
    this.dualPageMode = dualPageMode;
    this.dualPageSplitInvert = dualPageSplitInvert;
    this.dualSplitInvertPage = dualSplitInvertPage;
    this.hideStatusBarSwitch = hideStatusBarSwitch;
    this.leftHandModeSwitch = leftHandModeSwitch;
    this.leftHandModeText = leftHandModeText;
    this.pageNavigate = pageNavigate;
    this.pageNavigateSwitch = pageNavigateSwitch;
    this.readingMode = readingMode;
    this.settingTitle = settingTitle;
    this.showStatus = showStatus;
    this.volumeKeysSwitch = volumeKeysSwitch;
    this.volumeKeysText = volumeKeysText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSettingsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached, and it gets no LayoutParams from a
    // container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflating with it true would return the parent
    // instead of the layout's root. The parent, when given, only supplies layout parameters.
    // Attaching is done by hand below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_settings_bottom_sheet, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its root is a LinearLayout and it contains
   * every id below. A missing view raises NullPointerException, and a root of another type raises
   * ClassCastException at the cast.
   */
  @NonNull
  public static FragmentSettingsBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets any failed lookup jump past the return to the single throw at the
    // end. id is reassigned before each lookup, so after a jump it still holds the id that was not
    // found.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first is named; with
      // both btn3 and volume_keys_text missing, the message names btn3.
      id = R.id.btn1;
      ImageButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      ImageButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      ImageButton btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      ImageButton btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn_dropdown;
      MaterialButton btnDropdown = ViewBindings.findChildViewById(rootView, id);
      if (btnDropdown == null) {
        break missingId;
      }

      id = R.id.btn_menu_close;
      ImageButton btnMenuClose = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuClose == null) {
        break missingId;
      }

      id = R.id.dual_page_mode;
      SwitchMaterial dualPageMode = ViewBindings.findChildViewById(rootView, id);
      if (dualPageMode == null) {
        break missingId;
      }

      id = R.id.dual_page_split_invert;
      SwitchMaterial dualPageSplitInvert = ViewBindings.findChildViewById(rootView, id);
      if (dualPageSplitInvert == null) {
        break missingId;
      }

      id = R.id.dual_split_invert_page;
      LinearLayout dualSplitInvertPage = ViewBindings.findChildViewById(rootView, id);
      if (dualSplitInvertPage == null) {
        break missingId;
      }

      id = R.id.hide_status_bar_switch;
      SwitchMaterial hideStatusBarSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hideStatusBarSwitch == null) {
        break missingId;
      }

      id = R.id.left_hand_mode_switch;
      SwitchMaterial leftHandModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (leftHandModeSwitch == null) {
        break missingId;
      }

      id = R.id.left_hand_mode_text;
      TextView leftHandModeText = ViewBindings.findChildViewById(rootView, id);
      if (leftHandModeText == null) {
        break missingId;
      }

      id = R.id.page_navigate;
      TextView pageNavigate = ViewBindings.findChildViewById(rootView, id);
      if (pageNavigate == null) {
        break missingId;
      }

      id = R.id.page_navigate_switch;
      SwitchMaterial pageNavigateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pageNavigateSwitch == null) {
        break missingId;
      }

      id = R.id.reading_mode;
      TextView readingMode = ViewBindings.findChildViewById(rootView, id);
      if (readingMode == null) {
        break missingId;
      }

      id = R.id.setting_title;
      TextView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      id = R.id.show_status;
      SwitchMaterial showStatus = ViewBindings.findChildViewById(rootView, id);
      if (showStatus == null) {
        break missingId;
      }

      id = R.id.volume_keys_switch;
      SwitchMaterial volumeKeysSwitch = ViewBindings.findChildViewById(rootView, id);
      if (volumeKeysSwitch == null) {
        break missingId;
      }

      id = R.id.volume_keys_text;
      TextView volumeKeysText = ViewBindings.findChildViewById(rootView, id);
      if (volumeKeysText == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded, so every view handed to the constructor
      // is non-null, which matches the @NonNull fields.
      return new FragmentSettingsBottomSheetBinding((LinearLayout) rootView, btn1, btn2, btn3, btn4,
          btnDropdown, btnMenuClose, dualPageMode, dualPageSplitInvert, dualSplitInvertPage,
          hideStatusBarSwitch, leftHandModeSwitch, leftHandModeText, pageNavigate,
          pageNavigateSwitch, readingMode, settingTitle, showStatus, volumeKeysSwitch,
          volumeKeysText);
    }
    // getResourceName turns the numeric id left in id into its full resource name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull return of bind true on every
    // path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
