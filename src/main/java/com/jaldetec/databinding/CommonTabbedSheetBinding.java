/*
 * Binds the common_tabbed_sheet layout: a LinearLayout root with a menu button, a
 * BottomSheetViewPager and a TabLayout. inflate creates the tree unattached, optionally adds it to
 * the parent, and hands the root to bind. bind finds the three views by ID in the order menu,
 * pager, tabs. It returns the binding only if all three exist, otherwise it throws with the
 * resource name of the first that is missing.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.jaldetec.R;

import org.zaltenor.util.sheet.BottomSheetViewPager;

public final class CommonTabbedSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton menu;

  /**
   * The pager and the tabs are separate fields; nothing here connects the TabLayout to the pager,
   * so that is left to the caller.
   */
  @NonNull
  public final BottomSheetViewPager pager;

  @NonNull
  public final TabLayout tabs;

  public CommonTabbedSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageButton menu,
      @NonNull BottomSheetViewPager pager, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.menu = menu;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTabbedSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTabbedSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the returned view is the LinearLayout root that bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.common_tabbed_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTabbedSheetBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported if that view is missing.
    int id;
    // Each lookup assigns id before searching, so breaking out leaves id naming the view just
    // missed.
    missingId: {
      id = R.id.menu;
      ImageButton menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.pager;
      BottomSheetViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a LinearLayout.
      return new CommonTabbedSheetBinding((LinearLayout) rootView, menu, pager, tabs);
    }
    // For example, if menu and pager are found but tabs is not, the message names the tabs ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
