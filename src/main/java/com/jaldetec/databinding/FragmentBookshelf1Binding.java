/*
 * Binds the fragment_bookshelf1 layout, whose LinearLayout root holds a banner ad container, a
 * header bar with close and more buttons, a TabLayout and a ViewPager. Both inflate overloads lead
 * to bind, which checks the six children in declaration order. Only when all six are found does it
 * build the binding, so code using the fields never needs null checks. A failed lookup throws, and
 * the message names the first id that is absent.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jaldetec.R;

public final class FragmentBookshelf1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerAdContainer;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final LinearLayout headerBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPagerBookshelf;

  /**
   * Assigns the views found by bind; the root must be the same LinearLayout those children were
   * found under.
   */
  public FragmentBookshelf1Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerAdContainer, @NonNull ImageButton btnClose,
      @NonNull ImageButton btnMore, @NonNull LinearLayout headerBar, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPagerBookshelf) {
    this.rootView = rootView;
    this.bannerAdContainer = bannerAdContainer;
    this.btnClose = btnClose;
    this.btnMore = btnMore;
    this.headerBar = headerBar;
    this.tabLayout = tabLayout;
    this.viewPagerBookshelf = viewPagerBookshelf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookshelf1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookshelf1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by the explicit addView below instead of by the inflater, so the
    // returned root is the layout itself; attaching with a null parent is not possible.
    View root = inflater.inflate(R.layout.fragment_bookshelf1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookshelf1Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner_ad_container;
      FrameLayout bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.btn_close;
      // Both buttons are assigned to ImageButton variables, so a view of a different type under
      // these ids fails with ClassCastException.
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.header_bar;
      LinearLayout headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager_bookshelf;
      ViewPager viewPagerBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBookshelf == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new FragmentBookshelf1Binding((LinearLayout) rootView, bannerAdContainer, btnClose,
          btnMore, headerBar, tabLayout, viewPagerBookshelf);
    }
    // id keeps the value of the failed lookup; for example, with all views but tab_layout present,
    // the error names tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
