/*
 * Wraps the report_dialog_adapter_item layout, a RelativeLayout root holding a text view and a
 * plain view, into typed fields. inflate ends in bind, which looks up both children by ID and
 * throws naming the first one that is absent.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class ReportDialogAdapterItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View tvOval;

  public ReportDialogAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvName, @NonNull View tvOval) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvOval = tvOval;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDialogAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDialogAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root is returned. When attachToParent is true, the
    // parent must be non-null and receives the view explicitly.
    View root = inflater.inflate(R.layout.report_dialog_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDialogAdapterItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it on the missing view's ID.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_oval;
      View tvOval = ViewBindings.findChildViewById(rootView, id);
      if (tvOval == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of a different type throws a
      // ClassCastException here.
      return new ReportDialogAdapterItemBinding((RelativeLayout) rootView, tvName, tvOval);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
