/*
 * Binds the settings_search_controller_card layout: a LinearLayout root and three TextViews for a
 * search result's breadcrumb, summary and title. bind looks up the three TextViews by id in that
 * order and throws with the name of the first missing one. titleWrapper needs no lookup, because
 * it is taken from the root.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class SettingsSearchControllerCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView searchResultPrefBreadcrumb;

  @NonNull
  public final TextView searchResultPrefSummary;

  @NonNull
  public final TextView searchResultPrefTitle;

  @NonNull
  public final LinearLayout titleWrapper;

  public SettingsSearchControllerCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchResultPrefBreadcrumb, @NonNull TextView searchResultPrefSummary,
      @NonNull TextView searchResultPrefTitle, @NonNull LinearLayout titleWrapper) {
    this.rootView = rootView;
    this.searchResultPrefBreadcrumb = searchResultPrefBreadcrumb;
    this.searchResultPrefSummary = searchResultPrefSummary;
    this.searchResultPrefTitle = searchResultPrefTitle;
    this.titleWrapper = titleWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsSearchControllerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsSearchControllerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout parameters; addView attaches afterwards when asked, so
    // a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.settings_search_controller_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsSearchControllerCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block with id still set to the id that failed, so the message
    // after the block names it.
    missingId: {
      id = R.id.search_result_pref_breadcrumb;
      TextView searchResultPrefBreadcrumb = ViewBindings.findChildViewById(rootView, id);
      if (searchResultPrefBreadcrumb == null) {
        break missingId;
      }

      id = R.id.search_result_pref_summary;
      TextView searchResultPrefSummary = ViewBindings.findChildViewById(rootView, id);
      if (searchResultPrefSummary == null) {
        break missingId;
      }

      id = R.id.search_result_pref_title;
      TextView searchResultPrefTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchResultPrefTitle == null) {
        break missingId;
      }

      // The title wrapper is the root layout itself
      LinearLayout titleWrapper = (LinearLayout) rootView;

      // ViewBindings.findChildViewById searches only the root's children, so the root is cast
      // directly; rootView and titleWrapper are then the same LinearLayout, and a root of another
      // type throws ClassCastException.
      return new SettingsSearchControllerCardBinding((LinearLayout) rootView,
          searchResultPrefBreadcrumb, searchResultPrefSummary, searchResultPrefTitle, titleWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
