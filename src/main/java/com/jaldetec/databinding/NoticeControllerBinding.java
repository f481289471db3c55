/*
 * Binds the notice_controller layout: a RelativeLayout root containing a RecyclerView, an
 * ImageView, a NullDataView, a SmartRefreshLayout, a second RelativeLayout, a TextView, and a
 * title section with its own ActivityAppBaseTitleBinding. inflate builds the tree and hands it to
 * bind. bind resolves the seven ids in a fixed order, wraps the title view in its nested binding
 * and returns the result. The first absent id ends the search with a NullPointerException.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jaldetec.R;
import com.jaldetec.widget.NullDataView;

public final class NoticeControllerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dataView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final NullDataView nulldataview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlMessage;

  /**
   * A nested binding rather than a View; the title section's children are reached through its
   * fields.
   */
  @NonNull
  public final ActivityAppBaseTitleBinding title;

  @NonNull
  public final TextView tvtitle;

  public NoticeControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dataView, @NonNull ImageView ivDelete,
      @NonNull NullDataView nulldataview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlMessage, @NonNull ActivityAppBaseTitleBinding title,
      @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.dataView = dataView;
    this.ivDelete = ivDelete;
    this.nulldataview = nulldataview;
    this.refreshLayout = refreshLayout;
    this.rlMessage = rlMessage;
    this.title = title;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so a given parent supplies only layout parameters.
    View root = inflater.inflate(R.layout.notice_controller, parent, false);
    if (attachToParent) {
      // A non-null parent is required here because attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeControllerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookups run in field order, so if dataView and refreshLayout are both absent the error
      // names dataView.
      id = R.id.dataView;
      RecyclerView dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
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

      id = R.id.rl_message;
      // This is a separate RelativeLayout found by id, distinct from the root that bind casts at
      // the end.
      RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.title;
      // Kept as a plain View because it is only the root handed to the nested bind below.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // An exception from this nested bind escapes directly, so tvtitle has not yet been checked
      // at that point.
      ActivityAppBaseTitleBinding binding_title = ActivityAppBaseTitleBinding.bind(title);

      id = R.id.tvtitle;
      TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root type raises ClassCastException.
      return new NoticeControllerBinding((RelativeLayout) rootView, dataView, ivDelete,
          nulldataview, refreshLayout, rlMessage, binding_title, tvtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Every break reaches this point with id set to the last value assigned. For example, it is
    // rl_message when the first four children were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
