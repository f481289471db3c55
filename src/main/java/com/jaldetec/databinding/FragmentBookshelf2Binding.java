/*
 * Binds the fragment_bookshelf2 layout, whose ConstraintLayout root holds a banner ad container, a
 * header bar with close and more buttons, a swipe-to-refresh container, a shelf list and an
 * empty-message text. inflate produces the tree and bind resolves the seven children in order,
 * building the binding only when all are present. Several ids match those in FragmentBooksBinding
 * and FragmentBookshelf1Binding, but each lookup searches only the root passed in here and is
 * typed for this layout.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.ui.widget.recycler.RecyclerViewAtPager2;
import com.jaldetec.R;

public final class FragmentBookshelf2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerAdContainer;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final LinearLayout headerBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerViewAtPager2 rvBookshelf;

  @NonNull
  public final TextView tvEmptyMsg;

  /**
   * Keeps the views exactly as bind passes them in, without checking them again.
   */
  public FragmentBookshelf2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerAdContainer, @NonNull ImageButton btnClose,
      @NonNull ImageButton btnMore, @NonNull LinearLayout headerBar,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerViewAtPager2 rvBookshelf,
      @NonNull TextView tvEmptyMsg) {
    this.rootView = rootView;
    this.bannerAdContainer = bannerAdContainer;
    this.btnClose = btnClose;
    this.btnMore = btnMore;
    this.headerBar = headerBar;
    this.refreshLayout = refreshLayout;
    this.rvBookshelf = rvBookshelf;
    this.tvEmptyMsg = tvEmptyMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookshelf2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookshelf2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added below when requested, so the returned binding
    // always wraps the inflated layout and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bookshelf2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookshelf2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner_ad_container;
      FrameLayout bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.btn_close;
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

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_bookshelf;
      // rv_bookshelf is typed here as RecyclerViewAtPager2, not the FastScrollRecyclerView used
      // under the same id in fragment_books, so the view in this layout must be that class or the
      // assignment throws ClassCastException.
      RecyclerViewAtPager2 rvBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (rvBookshelf == null) {
        break missingId;
      }

      id = R.id.tv_empty_msg;
      TextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException.
      return new FragmentBookshelf2Binding((ConstraintLayout) rootView, bannerAdContainer, btnClose,
          btnMore, headerBar, refreshLayout, rvBookshelf, tvEmptyMsg);
    }
    // id holds the failed lookup, so if the header bar and everything before it are found but
    // refresh_layout is not, the message names refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
