/*
 * Holds typed references to the root LinearLayout and three child views of the find_controller
 * layout. inflate builds the layout and hands it to bind. bind looks each id up in a fixed order
 * and returns a binding only when every view is found; otherwise it throws a NullPointerException
 * naming the first missing id.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jaldetec.R;
import com.jaldetec.widget.NullDataView;

public final class FindControllerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView dataView;

  @NonNull
  public final NullDataView nulldataview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FindControllerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView dataView,
      @NonNull NullDataView nulldataview, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.dataView = dataView;
    this.nulldataview = nulldataview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only guides the root's layout params; the next line attaches the view when
    // asked, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.find_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindControllerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below with id left at that view, so if nulldataview is
    // absent the message names R.id.nulldataview.
    missingId: {
      id = R.id.dataView;
      RecyclerView dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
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

      // Requires the bound root itself to be a LinearLayout.
      return new FindControllerBinding((LinearLayout) rootView, dataView, nulldataview,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
