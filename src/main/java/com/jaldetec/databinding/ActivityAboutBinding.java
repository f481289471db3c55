/*
 * Binds the views of the activity_about layout to typed fields so callers can reach them without
 * repeated lookups. inflate builds the view tree and passes it to bind. bind finds each required
 * child by id and builds the binding only when all four are present. bind can also be called on a
 * tree inflated elsewhere, and getRoot returns the LinearLayout it was given.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.ui.widget.TitleBar;
import com.jaldetec.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAppSummary;

  public ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flFragment,
      @NonNull LinearLayout llAbout, @NonNull TitleBar titleBar, @NonNull TextView tvAppSummary) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.llAbout = llAbout;
    this.titleBar = titleBar;
    this.tvAppSummary = tvAppSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the tree joins the parent only through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup stores its id before searching. A null result breaks out of this labeled block
    // and skips the return, so the code after it sees the id of the first missing view, checked in
    // the order fl_fragment, ll_about, title_bar, tv_app_summary.
    missingId: {
      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_app_summary;
      TextView tvAppSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvAppSummary == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails this cast with a
      // ClassCastException, not the missing-view exception.
      return new ActivityAboutBinding((LinearLayout) rootView, flFragment, llAbout, titleBar,
          tvAppSummary);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
