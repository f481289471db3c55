/*
 * Wraps the file-manager screen's ConstraintLayout root, with a FastScrollRecyclerView, a
 * RecyclerView named rvPath, a TitleBar and an empty-message TextView. inflate inflates
 * R.layout.activity_file_manage, attaches it to the parent only on request, and passes it to bind.
 * bind looks up the four ids in field order, and the first null breaks out with that id, which is
 * then turned into a resource name for a NullPointerException. Callers read the views through the
 * public final fields.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.ui.widget.TitleBar;
import com.selvodor.ui.widget.recycler.scroller.FastScrollRecyclerView;
import com.jaldetec.R;

public final class ActivityFileManageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvPath;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEmptyMsg;

  public ActivityFileManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FastScrollRecyclerView recyclerView, @NonNull RecyclerView rvPath,
      @NonNull TitleBar titleBar, @NonNull TextView tvEmptyMsg) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rvPath = rvPath;
    this.titleBar = titleBar;
    this.tvEmptyMsg = tvEmptyMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and attachToParent false, so no parent
    // is touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_file_manage, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable, but this line requires it to be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileManageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // recycler_view must be a FastScrollRecyclerView, while rv_path below only needs to be a
      // RecyclerView.
      FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_path;
      RecyclerView rvPath = ViewBindings.findChildViewById(rootView, id);
      if (rvPath == null) {
        break missingId;
      }

      // This holder looks up R.id.titleBar, not title_bar as several other holders do, so the
      // layout must use the camel-case id.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_empty_msg;
      // tv_empty_msg is the last check, so the exception names it only when the three views before
      // it were all found.
      TextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityFileManageBinding((ConstraintLayout) rootView, recyclerView, rvPath,
          titleBar, tvEmptyMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
