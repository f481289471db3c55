/*
 * Binds the dialog_auto_read layout to typed view references. inflate builds the view tree from
 * the layout, and bind then looks up sixteen child views by resource ID and passes them with the
 * root to the constructor, which only stores them. Callers either inflate through this class or
 * give bind a root they inflated themselves; both paths end in bind, so the same checks always
 * apply. Every field is final and set once, so a binding always refers to the views of a single
 * tree. A missing view, or a root that is not a LinearLayout, makes bind throw instead of
 * returning a partial binding.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.lib.theme.view.ThemeSeekBar;
import com.jaldetec.R;

public final class DialogAutoReadBinding implements ViewBinding {
  /**
   * Top of the inflated tree. getRoot returns it, and bind fills it by casting the root it was
   * given to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAutoPageStop;

  @NonNull
  public final AppCompatImageView ivCatalog;

  @NonNull
  public final AppCompatImageView ivMainMenu;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final LinearLayout llAutoPageStop;

  @NonNull
  public final LinearLayout llCatalog;

  @NonNull
  public final LinearLayout llMainMenu;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llTtsSpeechRate;

  /**
   * bind assigns whatever view carries seek_auto_read to this type, so that view has to be a
   * ThemeSeekBar or a subclass, or the assignment fails with a ClassCastException.
   */
  @NonNull
  public final ThemeSeekBar seekAutoRead;

  @NonNull
  public final TextView tvAutoPageStop;

  @NonNull
  public final TextView tvCatalog;

  @NonNull
  public final TextView tvMainMenu;

  @NonNull
  public final TextView tvReadSpeed;

  @NonNull
  public final TextView tvReadSpeedTitle;

  @NonNull
  public final TextView tvSetting;

  /**
   * Stores the views as given and checks nothing. Only bind guarantees that every argument is
   * non-null and comes from one tree, so a direct call must meet both rules itself.
   */
  public DialogAutoReadBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAutoPageStop, @NonNull AppCompatImageView ivCatalog,
      @NonNull AppCompatImageView ivMainMenu, @NonNull AppCompatImageView ivSetting,
      @NonNull LinearLayout llAutoPageStop, @NonNull LinearLayout llCatalog,
      @NonNull LinearLayout llMainMenu, @NonNull LinearLayout llSetting,
      @NonNull LinearLayout llTtsSpeechRate, @NonNull ThemeSeekBar seekAutoRead,
      @NonNull TextView tvAutoPageStop, @NonNull TextView tvCatalog, @NonNull TextView tvMainMenu,
      @NonNull TextView tvReadSpeed, @NonNull TextView tvReadSpeedTitle,
      @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.ivAutoPageStop = ivAutoPageStop;
    this.ivCatalog = ivCatalog;
    this.ivMainMenu = ivMainMenu;
    this.ivSetting = ivSetting;
    this.llAutoPageStop = llAutoPageStop;
    this.llCatalog = llCatalog;
    this.llMainMenu = llMainMenu;
    this.llSetting = llSetting;
    this.llTtsSpeechRate = llTtsSpeechRate;
    this.seekAutoRead = seekAutoRead;
    this.tvAutoPageStop = tvAutoPageStop;
    this.tvCatalog = tvCatalog;
    this.tvMainMenu = tvMainMenu;
    this.tvReadSpeed = tvReadSpeed;
    this.tvReadSpeedTitle = tvReadSpeedTitle;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoReadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container. The caller must add
    // getRoot() to a dialog or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens below. A non-null parent still lets the
    // inflater build layout params that match that parent's type.
    View root = inflater.inflate(R.layout.dialog_auto_read, parent, false);
    // When attachToParent is true, parent must be non-null. Otherwise addView throws a
    // NullPointerException before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached. If a view is missing, the root stays in parent even
    // though the exception reaches the caller.
    return bind(root);
  }

  @NonNull
  public static DialogAutoReadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource ID.
    int id;
    // A break from this labelled block skips the return and falls through to the throw below. Only
    // the final statement inside the block leaves the method normally.
    missingId: {
      id = R.id.iv_auto_page_stop;
      AppCompatImageView ivAutoPageStop = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoPageStop == null) {
        break missingId;
      }

      id = R.id.iv_catalog;
      AppCompatImageView ivCatalog = ViewBindings.findChildViewById(rootView, id);
      if (ivCatalog == null) {
        break missingId;
      }

      id = R.id.iv_main_menu;
      AppCompatImageView ivMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMainMenu == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_auto_page_stop;
      LinearLayout llAutoPageStop = ViewBindings.findChildViewById(rootView, id);
      if (llAutoPageStop == null) {
        break missingId;
      }

      id = R.id.ll_catalog;
      LinearLayout llCatalog = ViewBindings.findChildViewById(rootView, id);
      if (llCatalog == null) {
        break missingId;
      }

      id = R.id.ll_main_menu;
      LinearLayout llMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMainMenu == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_tts_SpeechRate;
      LinearLayout llTtsSpeechRate = ViewBindings.findChildViewById(rootView, id);
      if (llTtsSpeechRate == null) {
        break missingId;
      }

      id = R.id.seek_auto_read;
      ThemeSeekBar seekAutoRead = ViewBindings.findChildViewById(rootView, id);
      if (seekAutoRead == null) {
        break missingId;
      }

      id = R.id.tv_auto_page_stop;
      TextView tvAutoPageStop = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPageStop == null) {
        break missingId;
      }

      id = R.id.tv_catalog;
      TextView tvCatalog = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalog == null) {
        break missingId;
      }

      id = R.id.tv_main_menu;
      TextView tvMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMenu == null) {
        break missingId;
      }

      id = R.id.tv_read_speed;
      TextView tvReadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvReadSpeed == null) {
        break missingId;
      }

      id = R.id.tv_read_speed_title;
      TextView tvReadSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReadSpeedTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The cast throws a ClassCastException
      // if the root given to bind is not a LinearLayout, for example a root inflated from another
      // layout.
      return new DialogAutoReadBinding((LinearLayout) rootView, ivAutoPageStop, ivCatalog,
          ivMainMenu, ivSetting, llAutoPageStop, llCatalog, llMainMenu, llSetting, llTtsSpeechRate,
          seekAutoRead, tvAutoPageStop, tvCatalog, tvMainMenu, tvReadSpeed, tvReadSpeedTitle,
          tvSetting);
    }
    // getResourceName turns the int ID into its full package:type/entry name. If iv_catalog was
    // the first lookup to fail, the message ends in id/iv_catalog, even when later views such as
    // tv_setting are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
