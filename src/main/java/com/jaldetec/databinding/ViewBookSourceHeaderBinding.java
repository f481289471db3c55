/*
 * Binds the close button, more button and tab strip of the view_book_source_header layout. inflate
 * adds the layout's views straight into the caller's container, and bind then finds them under
 * that container, which becomes the binding's root. bind throws with the first missing view's
 * resource name, so the binding never holds a null view.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.jaldetec.R;

public final class ViewBookSourceHeaderBinding implements ViewBinding {
  /**
   * The container passed to inflate or bind, not a view created by this layout.
   */
  public final View rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final TabLayout tabLayout;

  public ViewBookSourceHeaderBinding(@NonNull View rootView, @NonNull ImageButton btnClose,
      @NonNull ImageButton btnMore, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnMore = btnMore;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookSourceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so a null parent is rejected here before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Without attachToRoot false, the views are added into parent, and no separate root exists to
    // bind.
    inflater.inflate(R.layout.view_book_source_header, parent);
    // parent becomes rootView, so the lookups search every descendant of the container, including
    // views not from this layout.
    return bind(parent);
  }

  @NonNull
  public static ViewBookSourceHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing leaves the block with its id.
    int id;
    missingId: {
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

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ViewBookSourceHeaderBinding(rootView, btnClose, btnMore, tabLayout);
    }
    // id is the lookup that failed, and its resource name makes up the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
