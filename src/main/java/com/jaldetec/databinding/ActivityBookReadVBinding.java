/*
 * Binds the reading screen layout to typed view references: the root FrameLayout, two cursor
 * ImageViews, a navigation bar view, the ReadMenu, ReadView and SearchMenu, and a text menu
 * position view. Callers either inflate the layout, which hands the new root to bind, or call bind
 * on a root they already have. bind looks up each required child by id and builds the binding only
 * when all seven are found; otherwise it throws, so a returned binding never holds a null child.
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

import com.selvodor.ui.book.read.ReadMenu;
import com.selvodor.ui.book.read.SearchMenu;
import com.selvodor.ui.book.read.page.ReadView;
import com.jaldetec.R;

public final class ActivityBookReadVBinding implements ViewBinding {
  public final FrameLayout rootView;

  @NonNull
  public final ImageView cursorLeft;

  @NonNull
  public final ImageView cursorRight;

  @NonNull
  public final View navigationBar;

  @NonNull
  public final ReadMenu readMenu;

  @NonNull
  public final ReadView readView;

  @NonNull
  public final SearchMenu searchMenu;

  @NonNull
  public final View textMenuPosition;

  /**
   * Stores the views exactly as given and checks nothing, so only instances built through bind are
   * sure to have every field filled.
   */
  public ActivityBookReadVBinding(FrameLayout rootView, ImageView cursorLeft,
      ImageView cursorRight, View navigationBar, ReadMenu readMenu,
      ReadView readView, SearchMenu searchMenu, View textMenuPosition) {
    this.rootView = rootView;
    this.cursorLeft = cursorLeft;
    this.cursorRight = cursorRight;
    this.navigationBar = navigationBar;
    this.readMenu = readMenu;
    this.readView = readView;
    this.searchMenu = searchMenu;
    this.textMenuPosition = textMenuPosition;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookReadVBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookReadVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because inflate returns the parent, not the layout's own top
    // view, when it attaches; passing parent still lets it supply layout params for the root.
    View root = inflater.inflate(R.layout.activity_book_read_v, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookReadVBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a break leaves id naming the first view
    // not found; for example, if cursor_left is found but cursor_right is not, the exception names
    // cursor_right and the five later lookups never run.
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

      id = R.id.search_menu;
      SearchMenu searchMenu = ViewBindings.findChildViewById(rootView, id);
      if (searchMenu == null) {
        break missingId;
      }

      id = R.id.text_menu_position;
      View textMenuPosition = ViewBindings.findChildViewById(rootView, id);
      if (textMenuPosition == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a FrameLayout; any other type fails here with
      // ClassCastException.
      return new ActivityBookReadVBinding((FrameLayout) rootView, cursorLeft, cursorRight,
          navigationBar, readMenu, readView, searchMenu, textMenuPosition);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
