/*
 * Binds the manga footer settings dialog: a NestedScrollView holding seven ThemeCheckBox views,
 * four ThemeRadioButton views and two RadioGroup views. inflate builds
 * R.layout.dialog_manga_footer_setting and passes the root to bind. bind looks the thirteen views
 * up in a fixed order and gives them, with the root, to the constructor. The lookups stop at the
 * first absent id, so a binding exists only when all thirteen were found, and callers can use any
 * field without a null check. bind treats the groups like any other child and sets nothing on them
 * or on the buttons.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.lib.theme.view.ThemeCheckBox;
import com.selvodor.lib.theme.view.ThemeRadioButton;
import com.jaldetec.R;

public final class DialogMangaFooterSettingBinding implements ViewBinding {
  @NonNull
  public final ThemeCheckBox cbChapter;

  @NonNull
  public final ThemeCheckBox cbChapterLabel;

  @NonNull
  public final ThemeCheckBox cbChapterName;

  @NonNull
  public final ThemeCheckBox cbPageNumber;

  @NonNull
  public final ThemeCheckBox cbPageNumberLabel;

  @NonNull
  public final ThemeCheckBox cbProgressRatio;

  @NonNull
  public final ThemeCheckBox cbProgressRatioLabel;

  @NonNull
  public final ThemeRadioButton rbCenter;

  @NonNull
  public final ThemeRadioButton rbHide;

  @NonNull
  public final ThemeRadioButton rbLeft;

  @NonNull
  public final ThemeRadioButton rbShow;

  @NonNull
  public final RadioGroup rgFooter;

  @NonNull
  public final RadioGroup rgFooterOrientation;

  /**
   * The view bind received; getRoot returns it so the dialog shows the very tree the thirteen
   * fields were found in.
   */
  public final NestedScrollView rootView;

  /**
   * Only stores references and makes no lookups or checks, so code calling it directly must pass
   * views taken from the same root itself.
   */
  public DialogMangaFooterSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull ThemeCheckBox cbChapter, @NonNull ThemeCheckBox cbChapterLabel,
      @NonNull ThemeCheckBox cbChapterName, @NonNull ThemeCheckBox cbPageNumber,
      @NonNull ThemeCheckBox cbPageNumberLabel, @NonNull ThemeCheckBox cbProgressRatio,
      @NonNull ThemeCheckBox cbProgressRatioLabel, @NonNull ThemeRadioButton rbCenter,
      @NonNull ThemeRadioButton rbHide, @NonNull ThemeRadioButton rbLeft,
      @NonNull ThemeRadioButton rbShow, @NonNull RadioGroup rgFooter,
      @NonNull RadioGroup rgFooterOrientation) {
    this.rootView = rootView;
    this.cbChapter = cbChapter;
    this.cbChapterLabel = cbChapterLabel;
    this.cbChapterName = cbChapterName;
    this.cbPageNumber = cbPageNumber;
    this.cbPageNumberLabel = cbPageNumberLabel;
    this.cbProgressRatio = cbProgressRatio;
    this.cbProgressRatioLabel = cbProgressRatioLabel;
    this.rbCenter = rbCenter;
    this.rbHide = rbHide;
    this.rbLeft = rbLeft;
    this.rbShow = rbShow;
    this.rgFooter = rgFooter;
    this.rgFooterOrientation = rgFooterOrientation;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMangaFooterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root are ignored until the caller adds
    // it to a container with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMangaFooterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, which keeps the return value the root;
    // attachToParent then decides whether a separate addView happens.
    View root = inflater.inflate(R.layout.dialog_manga_footer_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMangaFooterSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The check boxes come first, in the order chapter, chapter label, chapter name, page
      // number, page number label, progress ratio, progress ratio label. This order decides which
      // id is named when several are absent.
      id = R.id.cb_chapter;
      ThemeCheckBox cbChapter = ViewBindings.findChildViewById(rootView, id);
      if (cbChapter == null) {
        break missingId;
      }

      id = R.id.cb_chapter_label;
      ThemeCheckBox cbChapterLabel = ViewBindings.findChildViewById(rootView, id);
      if (cbChapterLabel == null) {
        break missingId;
      }

      id = R.id.cb_chapter_name;
      ThemeCheckBox cbChapterName = ViewBindings.findChildViewById(rootView, id);
      if (cbChapterName == null) {
        break missingId;
      }

      id = R.id.cb_page_number;
      ThemeCheckBox cbPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (cbPageNumber == null) {
        break missingId;
      }

      id = R.id.cb_page_number_label;
      ThemeCheckBox cbPageNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (cbPageNumberLabel == null) {
        break missingId;
      }

      id = R.id.cb_progress_ratio;
      ThemeCheckBox cbProgressRatio = ViewBindings.findChildViewById(rootView, id);
      if (cbProgressRatio == null) {
        break missingId;
      }

      id = R.id.cb_progress_ratio_label;
      ThemeCheckBox cbProgressRatioLabel = ViewBindings.findChildViewById(rootView, id);
      if (cbProgressRatioLabel == null) {
        break missingId;
      }

      // The radio buttons follow in the order center, hide, left, show, then the two groups; a
      // missing rb_center is reported only if all seven check boxes were found.
      id = R.id.rb_center;
      ThemeRadioButton rbCenter = ViewBindings.findChildViewById(rootView, id);
      if (rbCenter == null) {
        break missingId;
      }

      id = R.id.rb_hide;
      ThemeRadioButton rbHide = ViewBindings.findChildViewById(rootView, id);
      if (rbHide == null) {
        break missingId;
      }

      id = R.id.rb_left;
      ThemeRadioButton rbLeft = ViewBindings.findChildViewById(rootView, id);
      if (rbLeft == null) {
        break missingId;
      }

      id = R.id.rb_show;
      ThemeRadioButton rbShow = ViewBindings.findChildViewById(rootView, id);
      if (rbShow == null) {
        break missingId;
      }

      // The groups are checked last, after every button, so rg_footer_orientation is named only
      // when the other twelve views exist.
      id = R.id.rg_footer;
      RadioGroup rgFooter = ViewBindings.findChildViewById(rootView, id);
      if (rgFooter == null) {
        break missingId;
      }

      id = R.id.rg_footer_orientation;
      RadioGroup rgFooterOrientation = ViewBindings.findChildViewById(rootView, id);
      if (rgFooterOrientation == null) {
        break missingId;
      }

      // Passes the thirteen views in the constructor's parameter order; the cast fails with
      // ClassCastException if the layout root is not a NestedScrollView.
      return new DialogMangaFooterSettingBinding((NestedScrollView) rootView, cbChapter,
          cbChapterLabel, cbChapterName, cbPageNumber, cbPageNumberLabel, cbProgressRatio,
          cbProgressRatioLabel, rbCenter, rbHide, rbLeft, rbShow, rgFooter, rgFooterOrientation);
    }
    // Only a break reaches here, so id is the failed lookup: a layout lacking both rg_footer and
    // cb_chapter reports cb_chapter, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
