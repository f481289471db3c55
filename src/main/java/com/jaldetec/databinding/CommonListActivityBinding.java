/*
 * Binds the common_list_activity layout: a LinearLayout root with an included title section and a
 * RecyclerView. bind finds the title view first and wraps it in its own
 * ActivityAppBaseTitleBinding, then finds the list. It throws a NullPointerException naming
 * whichever of the two is missing first. inflate creates the tree unattached, optionally adds it
 * to the parent, and then calls bind.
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

import com.jaldetec.R;

public final class CommonListActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is a nested binding built from the view under the title ID, so the title's inner views
   * are reached through this object.
   */
  @NonNull
  public final ActivityAppBaseTitleBinding title;

  @NonNull
  public final RecyclerView workslist;

  public CommonListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityAppBaseTitleBinding title, @NonNull RecyclerView workslist) {
    this.rootView = rootView;
    this.title = title;
    this.workslist = workslist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListActivityBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested binding is built before the list is looked up, so its bind runs even when the
      // list later turns out to be missing.
      ActivityAppBaseTitleBinding binding_title = ActivityAppBaseTitleBinding.bind(title);

      id = R.id.workslist;
      RecyclerView workslist = ViewBindings.findChildViewById(rootView, id);
      if (workslist == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout.
      return new CommonListActivityBinding((LinearLayout) rootView, binding_title, workslist);
    }
    // id holds either the title or the workslist ID, whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
