/*
 * Binds the activity_rss_source_edit layout to typed fields. Its LinearLayout root holds three
 * ThemeCheckBox toggles, a RecyclerView, a TabLayout and a TitleBar. inflate builds the tree and
 * bind looks up all six children by id. bind stops at the first one missing and throws with its
 * resource name. The holder then gives callers direct access to each view, and getRoot returns the
 * root.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.lib.theme.view.ThemeCheckBox;
import com.selvodor.ui.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;
import com.jaldetec.R;

public final class ActivityRssSourceEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The three checkboxes share one type and are told apart only by id; swapping ids in the layout
   * would still bind without error.
   */
  @NonNull
  public final ThemeCheckBox cbIsEnable;

  @NonNull
  public final ThemeCheckBox cbIsEnableCookie;

  @NonNull
  public final ThemeCheckBox cbSingleUrl;

  /**
   * A plain RecyclerView here, unlike the FastScrollRecyclerView used by other screens' bindings.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  public ActivityRssSourceEditBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeCheckBox cbIsEnable, @NonNull ThemeCheckBox cbIsEnableCookie,
      @NonNull ThemeCheckBox cbSingleUrl, @NonNull RecyclerView recyclerView,
      @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.cbIsEnable = cbIsEnable;
    this.cbIsEnableCookie = cbIsEnableCookie;
    this.cbSingleUrl = cbSingleUrl;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRssSourceEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRssSourceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so the returned view is the layout root that bind
    // casts; attaching is a separate step.
    View root = inflater.inflate(R.layout.activity_rss_source_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRssSourceEditBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, which is what lets the code after this block report
    // exactly the view that was missing.
    missingId: {
      id = R.id.cb_is_enable;
      ThemeCheckBox cbIsEnable = ViewBindings.findChildViewById(rootView, id);
      if (cbIsEnable == null) {
        break missingId;
      }

      // Checked in the order cb_is_enable, cb_is_enable_cookie, cb_single_url, so with the last
      // two missing the error names cb_is_enable_cookie.
      id = R.id.cb_is_enable_cookie;
      ThemeCheckBox cbIsEnableCookie = ViewBindings.findChildViewById(rootView, id);
      if (cbIsEnableCookie == null) {
        break missingId;
      }

      id = R.id.cb_single_url;
      ThemeCheckBox cbSingleUrl = ViewBindings.findChildViewById(rootView, id);
      if (cbSingleUrl == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The title bar is looked up last of the six.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityRssSourceEditBinding((LinearLayout) rootView, cbIsEnable,
          cbIsEnableCookie, cbSingleUrl, recyclerView, tabLayout, titleBar);
    }
    // Converts the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
