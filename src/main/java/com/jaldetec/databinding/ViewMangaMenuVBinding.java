/*
 * Binds the views of the view_manga_menu_v layout to typed fields, so callers can reach the title
 * bar, chapter labels, previous and next texts, page seek bar and bottom menu without doing their
 * own lookups. Callers either use an inflate overload, which always ends in bind, or pass an
 * already inflated root straight to bind. bind looks up each required child by id in a fixed order
 * and stops at the first one that is absent, so a returned instance always holds every view
 * non-null. The instance keeps no other state, only references into that one view tree.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.lib.theme.view.ThemeSeekBar;
import com.selvodor.ui.widget.TitleBar;
import com.selvodor.ui.widget.text.AccentBgTextView;
import com.jaldetec.R;

public final class ViewMangaMenuVBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind also stores the same object in vwMenuRoot.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final ThemeSeekBar seekReadPage;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ConstraintLayout titleBarAddition;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvChapterUrl;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final AccentBgTextView tvSourceAction;

  @NonNull
  public final View vwMenuBg;

  /**
   * Not found by id. bind fills it by casting the root view itself, so it always refers to the
   * same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout vwMenuRoot;

  public ViewMangaMenuVBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomMenu, @NonNull ThemeSeekBar seekReadPage,
      @NonNull TitleBar titleBar, @NonNull ConstraintLayout titleBarAddition,
      @NonNull TextView tvChapterName, @NonNull TextView tvChapterUrl, @NonNull TextView tvNext,
      @NonNull TextView tvPre, @NonNull AccentBgTextView tvSourceAction, @NonNull View vwMenuBg,
      @NonNull ConstraintLayout vwMenuRoot) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.seekReadPage = seekReadPage;
    this.titleBar = titleBar;
    this.titleBarAddition = titleBarAddition;
    this.tvChapterName = tvChapterName;
    this.tvChapterUrl = tvChapterUrl;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.tvSourceAction = tvSourceAction;
    this.vwMenuBg = vwMenuBg;
    this.vwMenuRoot = vwMenuRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMangaMenuVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMangaMenuVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater uses it only to build layout
    // params and the step below does the adding. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_manga_menu_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMangaMenuVBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.bottom_menu;
      // findChildViewById searches below the root. A null result sends control to the throw after
      // the block, with id still holding bottom_menu.
      LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.seek_read_page;
      ThemeSeekBar seekReadPage = ViewBindings.findChildViewById(rootView, id);
      if (seekReadPage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_addition;
      ConstraintLayout titleBarAddition = ViewBindings.findChildViewById(rootView, id);
      if (titleBarAddition == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_chapter_url;
      TextView tvChapterUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterUrl == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_source_action;
      AccentBgTextView tvSourceAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceAction == null) {
        break missingId;
      }

      id = R.id.vw_menu_bg;
      View vwMenuBg = ViewBindings.findChildViewById(rootView, id);
      if (vwMenuBg == null) {
        break missingId;
      }

      // The root comes from a cast because the child search never returns the root itself. If the
      // layout root is not a ConstraintLayout, the cast throws ClassCastException.
      ConstraintLayout vwMenuRoot = (ConstraintLayout) rootView;

      // This line is reached only after all ten lookups succeed.
      return new ViewMangaMenuVBinding((ConstraintLayout) rootView, bottomMenu, seekReadPage,
          titleBar, titleBarAddition, tvChapterName, tvChapterUrl, tvNext, tvPre, tvSourceAction,
          vwMenuBg, vwMenuRoot);
    }
    // Reached only through a break, with id holding the first failed lookup. For example, if
    // tv_next is absent, getResourceName gives a name ending in id/tv_next, and the message ends
    // with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
