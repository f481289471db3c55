/*
 * Binds the item_book_source row, a ConstraintLayout whose nine required children include a
 * barrier, a checkbox, a switch, a progress bar, several image views and two text views.
 * Construction runs through inflate, which always creates the view detached and then optionally
 * adds it to the parent, and through bind, which resolves each child by id in declaration order.
 * Any missing child stops binding with a NullPointerException carrying that child's resource name,
 * so a returned binding never holds a null field. Fields are final and set once, so the binding
 * stays tied to the one view tree it was made from.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.lib.theme.view.ThemeCheckBox;
import com.selvodor.lib.theme.view.ThemeProgressBar;
import com.selvodor.lib.theme.view.ThemeSwitch;
import com.selvodor.ui.widget.image.CircleImageView;
import com.selvodor.ui.widget.text.AccentTextView;
import com.jaldetec.R;

public final class ItemBookSourceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind treats this ConstraintLayout helper as required, exactly like the visible children.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ThemeCheckBox cbBookSource;

  @NonNull
  public final TextView ivDebugText;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final CircleImageView ivExplore;

  @NonNull
  public final AppCompatImageView ivMenuMore;

  @NonNull
  public final ThemeProgressBar ivProgressBar;

  @NonNull
  public final ThemeSwitch swtEnabled;

  @NonNull
  public final AccentTextView tvHostText;

  public ItemBookSourceBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ThemeCheckBox cbBookSource, @NonNull TextView ivDebugText,
      @NonNull AppCompatImageView ivEdit, @NonNull CircleImageView ivExplore,
      @NonNull AppCompatImageView ivMenuMore, @NonNull ThemeProgressBar ivProgressBar,
      @NonNull ThemeSwitch swtEnabled, @NonNull AccentTextView tvHostText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cbBookSource = cbBookSource;
    this.ivDebugText = ivDebugText;
    this.ivEdit = ivEdit;
    this.ivExplore = ivExplore;
    this.ivMenuMore = ivMenuMore;
    this.ivProgressBar = ivProgressBar;
    this.swtEnabled = swtEnabled;
    this.tvHostText = tvHostText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while leaving the
    // addView call below as the only place the row is attached, so it is never added twice.
    View root = inflater.inflate(R.layout.item_book_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookSourceBinding bind(@NonNull View rootView) {
    // Each step writes the id before calling findChildViewById, which searches the views under
    // rootView; a null result breaks out of the labeled block with id still pointing at the failed
    // view.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cb_book_source;
      ThemeCheckBox cbBookSource = ViewBindings.findChildViewById(rootView, id);
      if (cbBookSource == null) {
        break missingId;
      }

      id = R.id.iv_debug_text;
      TextView ivDebugText = ViewBindings.findChildViewById(rootView, id);
      if (ivDebugText == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_explore;
      CircleImageView ivExplore = ViewBindings.findChildViewById(rootView, id);
      if (ivExplore == null) {
        break missingId;
      }

      id = R.id.iv_menu_more;
      AppCompatImageView ivMenuMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuMore == null) {
        break missingId;
      }

      id = R.id.iv_progressBar;
      ThemeProgressBar ivProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressBar == null) {
        break missingId;
      }

      id = R.id.swt_enabled;
      ThemeSwitch swtEnabled = ViewBindings.findChildViewById(rootView, id);
      if (swtEnabled == null) {
        break missingId;
      }

      id = R.id.tv_host_text;
      AccentTextView tvHostText = ViewBindings.findChildViewById(rootView, id);
      if (tvHostText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException rather than NullPointerException if the layout's
      // top view is not a ConstraintLayout.
      return new ItemBookSourceBinding((ConstraintLayout) rootView, barrier, cbBookSource,
          ivDebugText, ivEdit, ivExplore, ivMenuMore, ivProgressBar, swtEnabled, tvHostText);
    }
    // getResourceName yields the package:type/entry form, so the message ends with something like
    // id/tv_host_text after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
