/*
 * Binds the book reading layout. inflate builds R.layout.activity_book_read, and bind finds seven
 * required children: two ImageViews, a ReadMenu, a ReadView and three plain Views. bind then
 * passes them, with the root cast to FrameLayout, to the constructor. Any missing id stops bind
 * with a NullPointerException that names it.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;
import com.jaldetec.book.view.ReadMenu;
import com.jaldetec.book.view.ReadView;

public final class ActivityBookReadBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView cursorLeft;

  @NonNull
  public final ImageView cursorRight;

  /**
   * Typed only as View, so any view class carrying this id is accepted. The same holds for
   * readerLoadingBackground and textMenuPosition.
   */
  @NonNull
  public final View navigationBar;

  @NonNull
  public final ReadMenu readMenu;

  @NonNull
  public final ReadView readView;

  @NonNull
  public final View readerLoadingBackground;

  @NonNull
  public final View textMenuPosition;

  /**
   * Stores the seven child references and the root unchecked. bind is the path that ensures each
   * one is non-null.
   */
  public ActivityBookReadBinding(@NonNull FrameLayout root, @NonNull ImageView cursorLeft,
      @NonNull ImageView cursorRight, @NonNull View navigationBar, @NonNull ReadMenu readMenu,
      @NonNull ReadView readView, @NonNull View readerLoadingBackground,
      @NonNull View textMenuPosition) {
    this.root = root;
    this.cursorLeft = cursorLeft;
    this.cursorRight = cursorRight;
    this.navigationBar = navigationBar;
    this.readMenu = readMenu;
    this.readView = readView;
    this.readerLoadingBackground = readerLoadingBackground;
    this.textMenuPosition = textMenuPosition;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by the addView below, so the
    // layout's own root is what bind receives.
    View root = inflater.inflate(R.layout.activity_book_read, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookReadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cursor_left;
      ImageView cursorLeft = ViewBindings.findChildViewById(rootView, id);
      if (cursorLeft == null) {
        break missingId;
      }

      id = R.id.cursor_right;
      ImageView cursorRight = ViewBindings.findChildViewById(rootView, id);
      if (cursorRight == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      View navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.read_menu;
      ReadMenu readMenu = ViewBindings.findChildViewById(rootView, id);
      if (readMenu == null) {
        break missingId;
      }

      id = R.id.read_view;
      ReadView readView = ViewBindings.findChildViewById(rootView, id);
      if (readView == null) {
        break missingId;
      }

      id = R.id.reader_loading_background;
      View readerLoadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (readerLoadingBackground == null) {
        break missingId;
      }

      id = R.id.text_menu_position;
      View textMenuPosition = ViewBindings.findChildViewById(rootView, id);
      if (textMenuPosition == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new ActivityBookReadBinding((FrameLayout) rootView, cursorLeft, cursorRight,
          navigationBar, readMenu, readView, readerLoadingBackground, textMenuPosition);
    }
    // id still holds the lookup that failed, so its resource name identifies the absent view in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
