/*
 * Gives typed access to the fragment_web_view_login layout: a ConstraintLayout root holding a
 * RefreshProgressBar, a TitleBar and a WebView. The inflate methods build the tree and pass its
 * root to bind. bind looks up the three children by id and constructs the binding only if all of
 * them are present. Otherwise it throws, using the resource name of the first missing id.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.ui.widget.TitleBar;
import com.selvodor.ui.widget.anima.RefreshProgressBar;
import com.jaldetec.R;

public final class FragmentWebViewLoginBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so a root of any other type fails there with
   * ClassCastException.
   */
  public final ConstraintLayout root;

  @NonNull
  public final RefreshProgressBar progressBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WebView webView;

  public FragmentWebViewLoginBinding(ConstraintLayout root, RefreshProgressBar progressBar,
      TitleBar titleBar, WebView webView) {
    this.root = root;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentWebViewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root, which bind needs;
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_web_view_login, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each id is set before its lookup, so after a break the throw reports the lookup that failed.
    // The order progress_bar, title_bar, web_view decides which id is named when several are
    // missing.
    missingId: {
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

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentWebViewLoginBinding((ConstraintLayout) rootView, progressBar, titleBar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
