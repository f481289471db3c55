/*
 * Binds the webview_activity layout by keeping its LinearLayout root and seven required child
 * views in final fields. inflate builds the view tree from the layout resource and passes its root
 * to bind, so both entry points run the same checks. bind looks up each child by id. If any child
 * is missing it throws an exception naming that id, so a returned binding always holds every view.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jaldetec.R;

import org.zaltenor.widget.ThemedSwipeRefreshLayout;

public final class WebviewActivityBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the passed view to LinearLayout, so a tree
   * with a different root type fails with ClassCastException before any binding is built.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ThemedSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webview;

  public WebviewActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView appTitle,
      @NonNull ImageView ivClose, @NonNull LinearProgressIndicator progressBar,
      @NonNull RelativeLayout rlTitle, @NonNull ThemedSwipeRefreshLayout swipeRefresh,
      @NonNull MaterialToolbar toolbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.rlTitle = rlTitle;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root therefore gets no layout params from a container and stays
    // detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params from
    // the parent's type while attaching is left to the next lines. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewActivityBinding bind(@NonNull View rootView) {
    // id always holds the id being tried, so after an early exit from the labeled block it names
    // the missing view. Lookups run in this order and stop at the first miss. For example, if
    // app_title exists but iv_close does not, id equals R.id.iv_close and later views are never
    // searched.
    int id;
    missingId: {
      id = R.id.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      ThemedSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new WebviewActivityBinding((LinearLayout) rootView, appTitle, ivClose, progressBar,
          rlTitle, swipeRefresh, toolbar, webview);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, used only to
    // build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
