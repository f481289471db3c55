/*
 * Gives typed access to the activity_welcome layout. Under a ConstraintLayout root it holds an
 * ImageView, three AccentTextViews, a nested ConstraintLayout and a plain View. Both inflate
 * overloads hand the inflated root to bind, which finds the six children in order and throws a
 * NullPointerException naming the first missing one. The binding stores only final references, so
 * holding it keeps the whole view tree reachable.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.ui.widget.text.AccentTextView;
import com.jaldetec.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final AccentTextView tvGzh;

  /**
   * Holds a ConstraintLayout. bind throws ClassCastException if the view under tv_legado has
   * another class.
   */
  @NonNull
  public final ConstraintLayout tvLegado;

  @NonNull
  public final AccentTextView tvSubTitle;

  @NonNull
  public final AccentTextView tvTitle;

  /**
   * Typed as a plain View, so a view of any class under vw_title_line satisfies the lookup.
   */
  @NonNull
  public final View vwTitleLine;

  public ActivityWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBook,
      @NonNull AccentTextView tvGzh, @NonNull ConstraintLayout tvLegado,
      @NonNull AccentTextView tvSubTitle, @NonNull AccentTextView tvTitle,
      @NonNull View vwTitleLine) {
    this.rootView = rootView;
    this.ivBook = ivBook;
    this.tvGzh = tvGzh;
    this.tvLegado = tvLegado;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vwTitleLine = vwTitleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false yields parent-suited layout params while still
    // returning the inflated root. The attach step below requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. With tv_gzh present but tv_legado missing, the break leaves id at
    // R.id.tv_legado and the thrown message names it.
    missingId: {
      id = R.id.iv_book;
      ImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.tv_gzh;
      AccentTextView tvGzh = ViewBindings.findChildViewById(rootView, id);
      if (tvGzh == null) {
        break missingId;
      }

      id = R.id.tv_legado;
      ConstraintLayout tvLegado = ViewBindings.findChildViewById(rootView, id);
      if (tvLegado == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AccentTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AccentTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vw_title_line;
      View vwTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (vwTitleLine == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root cast requires the layout's top view
      // to be a ConstraintLayout.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, ivBook, tvGzh, tvLegado,
          tvSubTitle, tvTitle, vwTitleLine);
    }
    // Resolves the id to its full resource name for the message; this call itself throws if the id
    // is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
