/*
 * Gives typed access to the views of the aboutme_dongtai layout, whose root is a LinearLayout. It
 * holds a text view, an image, a RecyclerView, a NestedScrollView, a SmartRefreshLayout and a
 * RelativeLayout. inflate builds the tree and passes it to bind. bind checks that all six children
 * exist and returns a binding over them, or throws naming the first id not found.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jaldetec.R;

public final class AboutmeDongtaiBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final TextView commentsnum;

  @NonNull
  public final ImageView fruitHorImage;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rl;

  /**
   * Stores the views unchecked; bind calls it only after every lookup succeeded.
   */
  public AboutmeDongtaiBinding(@NonNull LinearLayout rootView, @NonNull TextView commentsnum,
      @NonNull ImageView fruitHorImage, @NonNull RecyclerView listView,
      @NonNull NestedScrollView nestedScrollView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.commentsnum = commentsnum;
    this.fruitHorImage = fruitHorImage;
    this.listView = listView;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.rl = rl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutmeDongtaiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container to build layout params from and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutmeDongtaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching happens through addView below,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.aboutme_dongtai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutmeDongtaiBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The six lookups run in order and stop at the first null, so a layout missing several views
    // reports only the earliest one listed here.
    missingId: {
      id = R.id.commentsnum;
      TextView commentsnum = ViewBindings.findChildViewById(rootView, id);
      if (commentsnum == null) {
        break missingId;
      }

      id = R.id.fruit_hor_image;
      ImageView fruitHorImage = ViewBindings.findChildViewById(rootView, id);
      if (fruitHorImage == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.nested_scrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Here the SmartRefreshLayout is searched for below the root like any other child, so it has
      // to carry the refreshLayout id inside the layout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's root is not a LinearLayout.
      return new AboutmeDongtaiBinding((LinearLayout) rootView, commentsnum, fruitHorImage, listView,
          nestedScrollView, refreshLayout, rl);
    }
    // getResourceName turns the numeric id into package:type/entry form; for example, a missing
    // listView is reported with a name ending in id/listView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
