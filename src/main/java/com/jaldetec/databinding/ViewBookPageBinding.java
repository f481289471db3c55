/*
 * Holds typed references to the views of the view_book_page layout, so callers avoid repeated id
 * lookups. Either inflate builds the layout and hands its root to bind, or a caller passes an
 * already inflated root straight to bind. bind finds each required child and builds the holder
 * only when all are present; otherwise it throws with the missing view's resource name. Every
 * field is final and set once, so a binding always reflects the tree it was made from.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;
import com.jaldetec.book.view.BatteryView;
import com.jaldetec.book.view.ContentTextView;

public final class ViewBookPageBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind stores this same object in vwRoot too.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ContentTextView contentTextView;

  @NonNull
  public final ConstraintLayout llFooter;

  @NonNull
  public final ConstraintLayout llHeader;

  @NonNull
  public final BatteryView tvFooterLeft;

  @NonNull
  public final BatteryView tvFooterMiddle;

  @NonNull
  public final BatteryView tvFooterRight;

  @NonNull
  public final BatteryView tvHeaderLeft;

  @NonNull
  public final FrameLayout vwNavigationBar;

  /**
   * Same instance as rootView, because bind casts the root instead of looking this view up.
   */
  @NonNull
  public final ConstraintLayout vwRoot;

  @NonNull
  public final FrameLayout vwStatusBar;

  /**
   * Stores the given views as they are, with no checks, so any caller other than bind must supply
   * views that belong together.
   */
  public ViewBookPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentTextView contentTextView, @NonNull ConstraintLayout llFooter,
      @NonNull ConstraintLayout llHeader, @NonNull BatteryView tvFooterLeft,
      @NonNull BatteryView tvFooterMiddle, @NonNull BatteryView tvFooterRight,
      @NonNull BatteryView tvHeaderLeft, @NonNull FrameLayout vwNavigationBar,
      @NonNull ConstraintLayout vwRoot, @NonNull FrameLayout vwStatusBar) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.llFooter = llFooter;
    this.llHeader = llHeader;
    this.tvFooterLeft = tvFooterLeft;
    this.tvFooterMiddle = tvFooterMiddle;
    this.tvFooterRight = tvFooterRight;
    this.tvHeaderLeft = tvHeaderLeft;
    this.vwNavigationBar = vwNavigationBar;
    this.vwRoot = vwRoot;
    this.vwStatusBar = vwStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout params; attaching is done
    // below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_book_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewBookPageBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.content_text_view;
      ContentTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      ConstraintLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.ll_header;
      ConstraintLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tv_footer_left;
      BatteryView tvFooterLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterLeft == null) {
        break missingId;
      }

      id = R.id.tv_footer_middle;
      BatteryView tvFooterMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterMiddle == null) {
        break missingId;
      }

      id = R.id.tv_footer_right;
      BatteryView tvFooterRight = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterRight == null) {
        break missingId;
      }

      id = R.id.tv_header_left;
      BatteryView tvHeaderLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLeft == null) {
        break missingId;
      }

      id = R.id.vw_navigation_bar;
      FrameLayout vwNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (vwNavigationBar == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only below
      // rootView and never matches rootView itself; a root that isn't a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout vwRoot = (ConstraintLayout) rootView;

      id = R.id.vw_status_bar;
      FrameLayout vwStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vwStatusBar == null) {
        break missingId;
      }

      return new ViewBookPageBinding((ConstraintLayout) rootView, contentTextView, llFooter,
          llHeader, tvFooterLeft, tvFooterMiddle, tvFooterRight, tvHeaderLeft, vwNavigationBar,
          vwRoot, vwStatusBar);
    }
    // Reached only through a break, with id still holding the last id tried; if tv_footer_middle
    // were absent, for example, the message would end with that view's resource name instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
