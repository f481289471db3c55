/*
 * Binds the activity_rss_read layout, whose FrameLayout root holds five required views: a custom
 * web view frame, a ConstraintLayout, a RefreshProgressBar, a TitleBar and a VisibleWebView.
 * inflate creates the tree and passes the root to bind. bind finds each view by id in a fixed
 * order and builds the holder only if all five are present. Otherwise it throws, naming the first
 * missing id.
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

import com.selvodor.ui.rss.read.VisibleWebView;
import com.selvodor.ui.widget.TitleBar;
import com.selvodor.ui.widget.anima.RefreshProgressBar;
import com.jaldetec.R;

public final class ActivityRssReadBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A FrameLayout separate from webView; both are found by their own ids under the root.
   */
  @NonNull
  public final FrameLayout customWebView;

  @NonNull
  public final ConstraintLayout llView;

  @NonNull
  public final RefreshProgressBar progressBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final VisibleWebView webView;

  public ActivityRssReadBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout customWebView, @NonNull ConstraintLayout llView,
      @NonNull RefreshProgressBar progressBar, @NonNull TitleBar titleBar,
      @NonNull VisibleWebView webView) {
    this.rootView = rootView;
    this.customWebView = customWebView;
    this.llView = llView;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRssReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRssReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached because false is always passed, and bind can work on it
    // directly.
    View root = inflater.inflate(R.layout.activity_rss_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRssReadBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so on a break id identifies the view that could not be found.
    missingId: {
      id = R.id.custom_web_view;
      FrameLayout customWebView = ViewBindings.findChildViewById(rootView, id);
      if (customWebView == null) {
        break missingId;
      }

      id = R.id.ll_view;
      ConstraintLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RefreshProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Checked last, so if both progress_bar and web_view are missing the error names
      // progress_bar.
      id = R.id.web_view;
      VisibleWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only once all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ActivityRssReadBinding((FrameLayout) rootView, customWebView, llView,
          progressBar, titleBar, webView);
    }
    // getResourceName turns the failed id into a readable name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
