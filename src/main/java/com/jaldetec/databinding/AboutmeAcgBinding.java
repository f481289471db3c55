/*
 * Holds typed references to the aboutme_acg layout, whose NestedScrollView root holds a
 * LinearLayout of buttons and a RecyclerView. inflate creates the layout without attaching it,
 * adds it to the parent when requested, and passes it to bind.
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

import com.jaldetec.R;

public final class AboutmeAcgBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout acgButtons;

  @NonNull
  public final RecyclerView dataView;

  public AboutmeAcgBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout acgButtons, @NonNull RecyclerView dataView) {
    this.rootView = rootView;
    this.acgButtons = acgButtons;
    this.dataView = dataView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutmeAcgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutmeAcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aboutme_acg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutmeAcgBinding bind(@NonNull View rootView) {
    int id;
    // acg_buttons is looked up before dataView. Whichever is absent first leaves its id in id, and
    // the code after the block throws a NullPointerException naming it.
    missingId: {
      id = R.id.acg_buttons;
      LinearLayout acgButtons = ViewBindings.findChildViewById(rootView, id);
      if (acgButtons == null) {
        break missingId;
      }

      id = R.id.dataView;
      RecyclerView dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      // Here the root is cast to NestedScrollView, so the layout's root must be that type.
      return new AboutmeAcgBinding((NestedScrollView) rootView, acgButtons, dataView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
