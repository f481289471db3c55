/*
 * Gives typed access to every required view of the activity_source_debug layout, so callers avoid
 * repeated lookups. Both inflate overloads end in bind, and callers may also pass an
 * already-inflated root to bind directly. bind resolves eleven children in a fixed order and stops
 * with an exception at the first one that is absent. The binding holds only final references set
 * once, so it carries no mutable state.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.ui.widget.NoChildScrollNestedScrollView;
import com.selvodor.ui.widget.TitleBar;
import com.selvodor.ui.widget.anima.RotateLoading;
import com.jaldetec.R;

public final class ActivitySourceDebugBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NoChildScrollNestedScrollView help;

  /**
   * bind fills this field with the same instance as rootView, so a change made through either
   * field affects one view.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RotateLoading rotateLoading;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textFx;

  @NonNull
  public final TextView textFxTitle;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textMy;

  @NonNull
  public final TextView textToc;

  @NonNull
  public final TextView textXt;

  @NonNull
  public final TitleBar titleBar;

  public ActivitySourceDebugBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoChildScrollNestedScrollView help, @NonNull ConstraintLayout llContent,
      @NonNull RecyclerView recyclerView, @NonNull RotateLoading rotateLoading,
      @NonNull TextView textContent, @NonNull TextView textFx, @NonNull TextView textFxTitle,
      @NonNull TextView textInfo, @NonNull TextView textMy, @NonNull TextView textToc,
      @NonNull TextView textXt, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.help = help;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.rotateLoading = rotateLoading;
    this.textContent = textContent;
    this.textFx = textFx;
    this.textFxTitle = textFxTitle;
    this.textInfo = textInfo;
    this.textMy = textMy;
    this.textToc = textToc;
    this.textXt = textXt;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySourceDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root: with a null parent the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySourceDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // left to the step below, so the inflated root is returned rather than the parent. That step
    // calls addView directly, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_source_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySourceDebugBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so when a lookup fails the break leaves it
    // naming exactly the missing view.
    int id;
    // Any break skips the constructor and falls through to the exception below. Only a complete
    // set of views reaches the return.
    missingId: {
      id = R.id.help;
      // The generic lookup result is cast to the local's type. If a view with this id has another
      // class, this throws ClassCastException instead of yielding null.
      NoChildScrollNestedScrollView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      // The root layout itself serves as the content container
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      // Example: if recycler_view is absent, id already equals R.id.recycler_view at the
      // break, so the message reports that name and the earlier help result is discarded.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rotate_loading;
      RotateLoading rotateLoading = ViewBindings.findChildViewById(rootView, id);
      if (rotateLoading == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_fx;
      TextView textFx = ViewBindings.findChildViewById(rootView, id);
      if (textFx == null) {
        break missingId;
      }

      id = R.id.text_fx_title;
      TextView textFxTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFxTitle == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_my;
      TextView textMy = ViewBindings.findChildViewById(rootView, id);
      if (textMy == null) {
        break missingId;
      }

      id = R.id.text_toc;
      TextView textToc = ViewBindings.findChildViewById(rootView, id);
      if (textToc == null) {
        break missingId;
      }

      id = R.id.text_xt;
      TextView textXt = ViewBindings.findChildViewById(rootView, id);
      if (textXt == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivitySourceDebugBinding(llContent, help, llContent,
          recyclerView, rotateLoading, textContent, textFx, textFxTitle, textInfo, textMy, textToc,
          textXt, titleBar);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // its own exception if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
