/*
 * Binds dialog_dict, a ConstraintLayout root with a RotateLoading, a Material TabLayout and a
 * ScrollTextView, to final fields. inflate creates the tree and delegates to bind. bind looks up
 * rotate_loading, tab_layout and tv_dict in that order and builds the binding only when all three
 * exist; otherwise it throws NullPointerException with the resource name of the first missing id.
 * The binding holds references only and adds no behaviour to the views.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.ui.widget.anima.RotateLoading;
import com.selvodor.ui.widget.text.ScrollTextView;
import com.google.android.material.tabs.TabLayout;
import com.jaldetec.R;

public final class DialogDictBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RotateLoading rotateLoading;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ScrollTextView tvDict;

  public DialogDictBinding(@NonNull ConstraintLayout rootView,
      @NonNull RotateLoading rotateLoading, @NonNull TabLayout tabLayout,
      @NonNull ScrollTextView tvDict) {
    this.rootView = rootView;
    this.rotateLoading = rotateLoading;
    this.tabLayout = tabLayout;
    this.tvDict = tvDict;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDictBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; addView then attaches on request and needs a non-null parent in that
    // case.
    View root = inflater.inflate(R.layout.dialog_dict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDictBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rotate_loading;
      RotateLoading rotateLoading = ViewBindings.findChildViewById(rootView, id);
      if (rotateLoading == null) {
        break missingId;
      }

      // If rotate_loading is present but tab_layout is absent, the break leaves id as
      // R.id.tab_layout and tv_dict is never looked up.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_dict;
      ScrollTextView tvDict = ViewBindings.findChildViewById(rootView, id);
      if (tvDict == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only after all three children are found.
      return new DialogDictBinding((ConstraintLayout) rootView, rotateLoading, tabLayout,
          tvDict);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
