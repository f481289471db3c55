/*
 * Binds the item_source_edit_check_box layout: a LinearLayout root with one ThemeCheckBox. bind
 * looks up check_box and throws naming it if absent. Otherwise it builds a holder whose root and
 * rootView fields both point at the same LinearLayout.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.lib.theme.view.ThemeCheckBox;
import com.jaldetec.R;

/**
 * A ViewBinding implementation for the R.layout.item_source_edit_check_box layout file.
 */
public final class ItemSourceEditCheckBoxBinding implements ViewBinding {
  public final LinearLayout root;

  @NonNull
  public final ThemeCheckBox checkBox;

  /**
   * Same object as root; both are filled from the one view passed to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  public ItemSourceEditCheckBoxBinding(LinearLayout root, ThemeCheckBox checkBox,
      LinearLayout rootView) {
    this.root = root;
    this.checkBox = checkBox;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSourceEditCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceEditCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_source_edit_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceEditCheckBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child; when it is missing, the break leaves id on check_box and
      // the error reports that name.
      id = R.id.check_box;
      ThemeCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // Cast again so the third constructor argument is the same LinearLayout instance as the
      // first.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ItemSourceEditCheckBoxBinding((LinearLayout) rootView, checkBox, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
