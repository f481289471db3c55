/*
 * Holds typed references to the views of the about_find_controller layout: a RecyclerView, a
 * NestedScrollView, a NullDataView and a SmartRefreshLayout under a LinearLayout root. inflate
 * creates the layout and hands it to bind. bind resolves every child by id and throws if any one
 * is absent.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jaldetec.R;
import com.jaldetec.widget.NullDataView;

public final class AboutFindControllerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView dataView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final NullDataView nulldataview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public AboutFindControllerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dataView, @NonNull NestedScrollView nestedScrollView,
      @NonNull NullDataView nulldataview, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.dataView = dataView;
    this.nestedScrollView = nestedScrollView;
    this.nulldataview = nulldataview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutFindControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutFindControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params here; the view is attached with addView afterwards,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.about_find_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutFindControllerBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in the order dataView, nested_scrollView, nulldataview, refreshLayout.
    // The first null result breaks out with id set to that view's id, and later views are not
    // looked up.
    missingId: {
      id = R.id.dataView;
      RecyclerView dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.nested_scrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.nulldataview;
      NullDataView nulldataview = ViewBindings.findChildViewById(rootView, id);
      if (nulldataview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast relies on the layout root being a
      // LinearLayout.
      return new AboutFindControllerBinding((LinearLayout) rootView, dataView, nestedScrollView,
          nulldataview, refreshLayout);
    }
    // getResourceName turns the id into its full resource name for the message; for example, it
    // names refreshLayout if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
