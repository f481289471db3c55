/*
 * Binds the reader menu layout view_read_menu, giving typed access to its title bar, chapter
 * navigation buttons and labels, page seek bar, bottom menu buttons, floating buttons and two
 * included panels. inflate always ends in bind, which walks the required ids in a fixed order and
 * stops at the first absent one with a NullPointerException that names it. The two included panels
 * are held as their own bindings rather than raw views. These are built by calling their bind on
 * the found container view, so the nested lookups run partway through this one. The root view is
 * held twice, as rootView and as vwMenuRoot.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;
import com.jaldetec.book.widget.CircleTextIconView;
import com.jaldetec.book.widget.theme.ThemeSeekBar;

public final class ViewReadMenuBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind stores the same FrameLayout in vwMenuRoot as well.
   */
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final ImageButton btnBookmark;

  @NonNull
  public final CircleTextIconView fabNightTheme;

  /**
   * Binding for the included font settings panel. Its inner views are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final ViewFontSettingsPanelBinding fontSettingsPanel;

  @NonNull
  public final LinearLayout llBottomBg;

  @NonNull
  public final ImageButton llCatalog;

  @NonNull
  public final LinearLayout llFloatingButton;

  @NonNull
  public final ImageButton llFont;

  @NonNull
  public final ImageButton llSetting;

  @NonNull
  public final TextView nextChapter;

  @NonNull
  public final TextView preChapter;

  /**
   * This is the ThemeSeekBar from com.jaldetec.book.widget.theme, as imported. It is not the
   * com.selvodor.lib.theme.view class used by the manga menu binding.
   */
  @NonNull
  public final ThemeSeekBar seekReadPage;

  @NonNull
  public final ViewReadSettingsPanelBinding settingsPanel;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final ImageButton tvNext;

  @NonNull
  public final ImageButton tvPre;

  @NonNull
  public final View vwMenuBg;

  @NonNull
  public final FrameLayout vwMenuRoot;

  public ViewReadMenuBinding(@NonNull FrameLayout rootView, @NonNull ImageButton backButton,
      @NonNull LinearLayout bottomMenu, @NonNull ImageButton btnBookmark,
      @NonNull CircleTextIconView fabNightTheme, @NonNull ViewFontSettingsPanelBinding fontSettingsPanel,
      @NonNull LinearLayout llBottomBg, @NonNull ImageButton llCatalog,
      @NonNull LinearLayout llFloatingButton, @NonNull ImageButton llFont,
      @NonNull ImageButton llSetting, @NonNull TextView nextChapter, @NonNull TextView preChapter,
      @NonNull ThemeSeekBar seekReadPage, @NonNull ViewReadSettingsPanelBinding settingsPanel,
      @NonNull LinearLayout titleBar, @NonNull TextView tvChapterName, @NonNull ImageButton tvNext,
      @NonNull ImageButton tvPre, @NonNull View vwMenuBg, @NonNull FrameLayout vwMenuRoot) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomMenu = bottomMenu;
    this.btnBookmark = btnBookmark;
    this.fabNightTheme = fabNightTheme;
    this.fontSettingsPanel = fontSettingsPanel;
    this.llBottomBg = llBottomBg;
    this.llCatalog = llCatalog;
    this.llFloatingButton = llFloatingButton;
    this.llFont = llFont;
    this.llSetting = llSetting;
    this.nextChapter = nextChapter;
    this.preChapter = preChapter;
    this.seekReadPage = seekReadPage;
    this.settingsPanel = settingsPanel;
    this.titleBar = titleBar;
    this.tvChapterName = tvChapterName;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.vwMenuBg = vwMenuBg;
    this.vwMenuRoot = vwMenuRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReadMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReadMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, it must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.view_read_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReadMenuBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_menu;
      LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.btn_bookmark;
      ImageButton btnBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.fabNightTheme;
      CircleTextIconView fabNightTheme = ViewBindings.findChildViewById(rootView, id);
      if (fabNightTheme == null) {
        break missingId;
      }

      id = R.id.font_settings_panel;
      // Looked up as a plain View because this id marks the included panel's container. The
      // panel's own children are resolved by the nested bind on the next line.
      View fontSettingsPanel = ViewBindings.findChildViewById(rootView, id);
      if (fontSettingsPanel == null) {
        break missingId;
      }
      // Any exception thrown by ViewFontSettingsPanelBinding.bind propagates from here directly
      // and bypasses the missingId handling below. It also comes before ll_bottom_bg and the later
      // ids are checked.
      ViewFontSettingsPanelBinding binding_fontSettingsPanel = ViewFontSettingsPanelBinding.bind(fontSettingsPanel);

      id = R.id.ll_bottom_bg;
      LinearLayout llBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBg == null) {
        break missingId;
      }

      id = R.id.ll_catalog;
      ImageButton llCatalog = ViewBindings.findChildViewById(rootView, id);
      if (llCatalog == null) {
        break missingId;
      }

      id = R.id.ll_floating_button;
      LinearLayout llFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (llFloatingButton == null) {
        break missingId;
      }

      id = R.id.ll_font;
      ImageButton llFont = ViewBindings.findChildViewById(rootView, id);
      if (llFont == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      ImageButton llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.next_chapter;
      TextView nextChapter = ViewBindings.findChildViewById(rootView, id);
      if (nextChapter == null) {
        break missingId;
      }

      id = R.id.pre_chapter;
      TextView preChapter = ViewBindings.findChildViewById(rootView, id);
      if (preChapter == null) {
        break missingId;
      }

      id = R.id.seek_read_page;
      ThemeSeekBar seekReadPage = ViewBindings.findChildViewById(rootView, id);
      if (seekReadPage == null) {
        break missingId;
      }

      id = R.id.settings_panel;
      // Same pattern as the font panel: only the container is required here, and its contents are
      // handed to the nested bind below.
      View settingsPanel = ViewBindings.findChildViewById(rootView, id);
      if (settingsPanel == null) {
        break missingId;
      }
      // The settings panel's own bind runs before title_bar and the remaining ids are checked.
      // Anything it throws leaves bind at this point.
      ViewReadSettingsPanelBinding binding_settingsPanel = ViewReadSettingsPanelBinding.bind(settingsPanel);

      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      ImageButton tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      ImageButton tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.vw_menu_bg;
      View vwMenuBg = ViewBindings.findChildViewById(rootView, id);
      if (vwMenuBg == null) {
        break missingId;
      }

      // Not found by id: the root is cast directly, because the child lookups only search below
      // it. If the root is not a FrameLayout, the cast throws ClassCastException here.
      FrameLayout vwMenuRoot = (FrameLayout) rootView;

      // This line receives the two nested bindings in place of the panel views found above.
      // Reaching it means all nineteen lookups succeeded.
      return new ViewReadMenuBinding((FrameLayout) rootView, backButton, bottomMenu, btnBookmark,
          fabNightTheme, binding_fontSettingsPanel, llBottomBg, llCatalog, llFloatingButton, llFont,
          llSetting, nextChapter, preChapter, seekReadPage, binding_settingsPanel, titleBar,
          tvChapterName, tvNext, tvPre, vwMenuBg, vwMenuRoot);
    }
    // id holds the last id assigned before the break. For example, if ll_catalog is absent, the
    // lookups from back_button through ll_bottom_bg have passed and the message names ll_catalog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
