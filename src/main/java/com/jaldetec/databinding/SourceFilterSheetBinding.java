/*
 * Binds the source_filter_sheet layout: a LinearLayout root with a filter button and a reset
 * button. The inflate overloads hand the new view to bind. bind finds both buttons by id and
 * throws with the name of whichever is missing first.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class SourceFilterSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button filterBtn;

  @NonNull
  public final Button resetBtn;

  public SourceFilterSheetBinding(@NonNull LinearLayout rootView, @NonNull Button filterBtn,
      @NonNull Button resetBtn) {
    this.rootView = rootView;
    this.filterBtn = filterBtn;
    this.resetBtn = resetBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SourceFilterSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourceFilterSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; attaching is done afterwards by addView when
    // requested.
    View root = inflater.inflate(R.layout.source_filter_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourceFilterSheetBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last attempted id, so leaving this block early reports that view's resource
    // name.
    missingId: {
      id = R.id.filter_btn;
      Button filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      Button resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new SourceFilterSheetBinding((LinearLayout) rootView, filterBtn, resetBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
