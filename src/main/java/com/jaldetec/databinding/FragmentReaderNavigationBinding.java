/*
 * Inflates the reader navigation overlay and keeps typed references to its top and bottom bars,
 * its buttons, the chapter title, the page indicator and the page slider. The inflate overloads
 * create the tree and hand it to bind. bind resolves ten children by id; the reader menu is the
 * root itself, so it needs no lookup. Either every reference is present or construction throws,
 * naming the first missing view.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

/**
 * Every field is final and non-null once constructed, so callers can wire listeners without null
 * checks.
 */
public final class FragmentReaderNavigationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final TextView chapterTitle;

  @NonNull
  public final ImageButton commentButton;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final TextView pageIndicator;

  /**
   * A SeekBar, so progress and max follow the standard SeekBar rules: values from its minimum up
   * to max.
   */
  @NonNull
  public final SeekBar pageSlider;

  @NonNull
  public final ImageButton prevButton;

  /**
   * Holds the same FrameLayout instance as rootView, taken by casting the root rather than by id
   * lookup.
   */
  @NonNull
  public final FrameLayout readerMenu;

  @NonNull
  public final ImageButton settingsButton;

  @NonNull
  public final LinearLayout topBar;

  public FragmentReaderNavigationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton backButton, @NonNull LinearLayout bottomBar,
      @NonNull TextView chapterTitle, @NonNull ImageButton commentButton,
      @NonNull ImageButton menuButton, @NonNull ImageButton nextButton,
      @NonNull TextView pageIndicator, @NonNull SeekBar pageSlider,
      @NonNull ImageButton prevButton, @NonNull FrameLayout readerMenu,
      @NonNull ImageButton settingsButton, @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomBar = bottomBar;
    this.chapterTitle = chapterTitle;
    this.commentButton = commentButton;
    this.menuButton = menuButton;
    this.nextButton = nextButton;
    this.pageIndicator = pageIndicator;
    this.pageSlider = pageSlider;
    this.prevButton = prevButton;
    this.readerMenu = readerMenu;
    this.settingsButton = settingsButton;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReaderNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReaderNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added to parent below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reader_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderNavigationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup names it in the exception.
    int id;
    // Lookups follow field order, from back_button to top_bar. If both menu_button and page_slider
    // were absent, only menu_button would be reported, because the block is left at the first
    // failure.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.chapter_title;
      TextView chapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (chapterTitle == null) {
        break missingId;
      }

      id = R.id.comment_button;
      ImageButton commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      ImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      TextView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.page_slider;
      SeekBar pageSlider = ViewBindings.findChildViewById(rootView, id);
      if (pageSlider == null) {
        break missingId;
      }

      id = R.id.prev_button;
      ImageButton prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot break out. id still holds the prev_button
      // value, but the next assignment replaces it before any further check.
      FrameLayout readerMenu = (FrameLayout) rootView;

      id = R.id.settings_button;
      ImageButton settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as readerMenu, both cast to
      // FrameLayout; a root of any other type fails with ClassCastException.
      return new FragmentReaderNavigationBinding((FrameLayout) rootView, backButton, bottomBar,
          chapterTitle, commentButton, menuButton, nextButton, pageIndicator, pageSlider,
          prevButton, readerMenu, settingsButton, topBar);
    }
    // Reached only after a break, where id holds the last view that was looked up and found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
